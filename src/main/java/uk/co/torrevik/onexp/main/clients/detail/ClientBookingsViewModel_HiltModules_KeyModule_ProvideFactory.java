/*
 * Serves the boolean map value for ClientBookingsViewModel as a Dagger Factory by calling
 * KeyModule.provide. It keeps no state, so create returns a single shared instance built lazily by
 * InstanceHolder.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientBookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into the Boolean return type.
    return provide();
  }

  public static ClientBookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call instead of creating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientBookingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access, through the one-time initialization of this holder class.
   */
  private static final class InstanceHolder {
    private static final ClientBookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientBookingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
