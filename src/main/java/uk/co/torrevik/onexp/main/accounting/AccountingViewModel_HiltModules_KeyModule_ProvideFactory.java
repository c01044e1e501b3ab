/*
 * Exposes KeyModule.provide() as a Dagger Factory: get() boxes its constant true into a Boolean,
 * and create() returns one shared instance.
 */
package uk.co.torrevik.onexp.main.accounting;

import dagger.internal.Factory;

public final class AccountingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first touches it, and the JVM runs that initialization exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final AccountingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
