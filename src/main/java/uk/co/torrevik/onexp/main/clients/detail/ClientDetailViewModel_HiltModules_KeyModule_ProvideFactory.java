/*
 * Supplies the boolean map value for ClientDetailViewModel as a Dagger Factory by delegating to
 * KeyModule.provide. It holds no state, so a single instance, created lazily by InstanceHolder,
 * serves every caller.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive result of provide in a Boolean for the Factory return type.
    return provide();
  }

  public static ClientDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of building a new factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating INSTANCE until this holder is first loaded, so it is built exactly once.
   */
  private static final class InstanceHolder {
    private static final ClientDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
