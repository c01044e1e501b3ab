/*
 * Supplies AccountSettingViewModel objects to Dagger: create hands out one shared factory, and
 * every get call builds a new view model through newInstance.
 */
package uk.co.torrevik.onexp.main.settings.account;

import dagger.internal.Factory;

public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  @Override
  public AccountSettingViewModel get() {
    return newInstance();
  }

  public static AccountSettingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingViewModel newInstance() {
    return new AccountSettingViewModel();
  }

  /**
   * This holder class loads only when create first runs, so INSTANCE is built lazily and just
   * once.
   */
  private static final class InstanceHolder {
    private static final AccountSettingViewModel_Factory INSTANCE = new AccountSettingViewModel_Factory();
  }
}
