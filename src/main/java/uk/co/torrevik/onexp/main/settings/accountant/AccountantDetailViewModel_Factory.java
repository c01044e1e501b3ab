/*
 * Supplies AccountantDetailViewModel objects to Dagger: create returns one shared factory, and
 * each get call builds a new view model by delegating to newInstance.
 */
package uk.co.torrevik.onexp.main.settings.accountant;

import dagger.internal.Factory;

public final class AccountantDetailViewModel_Factory implements Factory<AccountantDetailViewModel> {
  @Override
  public AccountantDetailViewModel get() {
    return newInstance();
  }

  public static AccountantDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountantDetailViewModel newInstance() {
    return new AccountantDetailViewModel();
  }

  /**
   * This holder class loads only when create first runs, so INSTANCE is built lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final AccountantDetailViewModel_Factory INSTANCE = new AccountantDetailViewModel_Factory();
  }
}
