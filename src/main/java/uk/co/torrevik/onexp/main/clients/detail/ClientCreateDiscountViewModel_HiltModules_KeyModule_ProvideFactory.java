/*
 * Serves the boolean map entry for ClientCreateDiscountViewModel as a Dagger Factory by forwarding
 * to KeyModule.provide. Because it carries no state, every caller receives the same instance,
 * which InstanceHolder creates lazily.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientCreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive result of provide into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static ClientCreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the single held instance rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientCreateDiscountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates INSTANCE once, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ClientCreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientCreateDiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
