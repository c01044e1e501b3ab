/*
 * Adapts the IncomeViewModel KeyModule provider to Dagger's Factory interface, and create() hands
 * back one shared, stateless instance.
 */
package uk.co.torrevik.onexp.main.accounting;

import dagger.internal.Factory;

public final class IncomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's static method, which returns true.
   */
  public static boolean provide() {
    return IncomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IncomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
