/*
 * Declares one method through which a component injects dependencies into a given
 * AccountSettingFragment.
 */
package uk.co.torrevik.onexp.main.settings.account;

public interface AccountSettingFragment_GeneratedInjector {
  void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment);
}
