/*
 * Exposes the KeyModule provide result to Dagger as a Factory of Boolean. Create returns a single
 * shared instance, and get boxes the constant true.
 */
package uk.co.torrevik.onexp.main.settings.currency;

import dagger.internal.Factory;

public final class CurrencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CurrencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CurrencyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers building INSTANCE until create first runs, and the JVM builds it just
   * once.
   */
  private static final class InstanceHolder {
    private static final CurrencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrencyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
