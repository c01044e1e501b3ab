/*
 * Declares one method through which a component injects dependencies into a given
 * AccountantDetailFragment.
 */
package uk.co.torrevik.onexp.main.settings.accountant;

public interface AccountantDetailFragment_GeneratedInjector {
  void injectAccountantDetailFragment(AccountantDetailFragment accountantDetailFragment);
}
