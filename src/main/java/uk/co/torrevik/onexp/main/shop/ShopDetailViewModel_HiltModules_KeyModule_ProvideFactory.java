/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the static result, which is
 * always true, and create returns a single shared instance.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the static KeyModule.provide, so no module object is created.
   */
  public static boolean provide() {
    return ShopDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
