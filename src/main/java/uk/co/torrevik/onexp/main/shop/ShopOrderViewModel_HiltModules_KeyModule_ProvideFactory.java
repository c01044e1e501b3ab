/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. get boxes the always-true static flag,
 * and create hands out one shared instance.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegating to the static KeyModule.provide means no module object is created.
   */
  public static boolean provide() {
    return ShopOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
