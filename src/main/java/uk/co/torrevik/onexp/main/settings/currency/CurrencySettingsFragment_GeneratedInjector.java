/*
 * Declares one method through which a component injects dependencies into a given
 * CurrencySettingsFragment.
 */
package uk.co.torrevik.onexp.main.settings.currency;

public interface CurrencySettingsFragment_GeneratedInjector {
  void injectCurrencySettingsFragment(CurrencySettingsFragment currencySettingsFragment);
}
