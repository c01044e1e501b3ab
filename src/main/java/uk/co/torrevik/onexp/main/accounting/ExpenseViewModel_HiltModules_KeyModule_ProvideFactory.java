/*
 * Wraps the ExpenseViewModel key provider as a stateless Dagger Factory whose get() returns the
 * boxed result of KeyModule.provide(), which is true.
 */
package uk.co.torrevik.onexp.main.accounting;

import dagger.internal.Factory;

public final class ExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpenseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the factory is built the first time create() reads INSTANCE, and later calls
   * return it.
   */
  private static final class InstanceHolder {
    private static final ExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
