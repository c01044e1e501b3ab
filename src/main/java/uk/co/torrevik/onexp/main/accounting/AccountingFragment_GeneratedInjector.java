/*
 * Declares the one method through which Dagger injects fields into an AccountingFragment.
 */
package uk.co.torrevik.onexp.main.accounting;

public interface AccountingFragment_GeneratedInjector {
  void injectAccountingFragment(AccountingFragment accountingFragment);
}
