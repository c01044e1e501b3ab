/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the static result, which is
 * always true, and create returns a single shared instance.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ClientPurchasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientPurchasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This delegates straight to the static KeyModule.provide, so no module object is needed.
   */
  public static boolean provide() {
    return ClientPurchasesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared factory on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ClientPurchasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientPurchasesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
