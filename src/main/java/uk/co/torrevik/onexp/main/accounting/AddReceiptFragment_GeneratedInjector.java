/*
 * Declares the one method through which Dagger injects fields into an AddReceiptFragment.
 */
package uk.co.torrevik.onexp.main.accounting;

public interface AddReceiptFragment_GeneratedInjector {
  void injectAddReceiptFragment(AddReceiptFragment addReceiptFragment);
}
