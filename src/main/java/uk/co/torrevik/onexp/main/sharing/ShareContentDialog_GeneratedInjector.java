/*
 * Declares one method that takes a ShareContentDialog for dependency injection.
 */
package uk.co.torrevik.onexp.main.sharing;

public interface ShareContentDialog_GeneratedInjector {
  void injectShareContentDialog(ShareContentDialog shareContentDialog);
}
