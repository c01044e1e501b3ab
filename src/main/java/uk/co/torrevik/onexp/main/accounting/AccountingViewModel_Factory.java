/*
 * Builds AccountingViewModel objects for Dagger, and each get() or newInstance() call constructs a
 * new view model with no arguments.
 */
package uk.co.torrevik.onexp.main.accounting;

import dagger.internal.Factory;

public final class AccountingViewModel_Factory implements Factory<AccountingViewModel> {
  @Override
  public AccountingViewModel get() {
    return newInstance();
  }

  public static AccountingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountingViewModel newInstance() {
    return new AccountingViewModel();
  }

  /**
   * Loaded on the first create() call, and class initialization runs once, so all callers share
   * this single factory.
   */
  private static final class InstanceHolder {
    private static final AccountingViewModel_Factory INSTANCE = new AccountingViewModel_Factory();
  }
}
