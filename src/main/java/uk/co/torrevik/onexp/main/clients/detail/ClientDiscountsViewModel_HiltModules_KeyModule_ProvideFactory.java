/*
 * Serves the boolean map value for ClientDiscountsViewModel as a Dagger Factory by forwarding to
 * KeyModule.provide. Being stateless, it is shared as one instance, which InstanceHolder creates
 * on first use.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientDiscountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static ClientDiscountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Gives back the single held instance rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientDiscountsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ClientDiscountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientDiscountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
