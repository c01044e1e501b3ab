/*
 * Supplies the key-set entry for ClientHealthSharingViewModel as a stateless Factory<Boolean> that
 * is shared as a single instance.
 */
package uk.co.torrevik.onexp.main.health;

import dagger.internal.Factory;

public final class ClientHealthSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that the module method returns.
    return provide();
  }

  public static ClientHealthSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientHealthSharingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClientHealthSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientHealthSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
