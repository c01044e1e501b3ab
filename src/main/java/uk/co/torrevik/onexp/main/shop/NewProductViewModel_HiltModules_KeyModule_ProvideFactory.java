/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean. get boxes the always-true static
 * flag, and create returns one shared instance.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class NewProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the static KeyModule.provide, so no module needs to be constructed.
   */
  public static boolean provide() {
    return NewProductViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the factory lazily, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final NewProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
