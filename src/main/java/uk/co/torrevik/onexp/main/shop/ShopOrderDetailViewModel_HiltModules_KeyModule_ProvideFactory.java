/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the static flag, which is
 * always true, and create returns one shared instance.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide statically, so no module instance is required.
   */
  public static boolean provide() {
    return ShopOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared factory the first time create runs.
   */
  private static final class InstanceHolder {
    private static final ShopOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
