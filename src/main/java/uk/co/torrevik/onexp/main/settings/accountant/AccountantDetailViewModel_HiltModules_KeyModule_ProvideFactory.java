/*
 * Exposes the KeyModule provide result to Dagger as a Factory of Boolean. Create returns one
 * shared instance, and get boxes the constant true from KeyModule.provide.
 */
package uk.co.torrevik.onexp.main.settings.accountant;

import dagger.internal.Factory;

public final class AccountantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountantDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers building INSTANCE until create is first called, and the JVM runs that
   * step only once.
   */
  private static final class InstanceHolder {
    private static final AccountantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountantDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
