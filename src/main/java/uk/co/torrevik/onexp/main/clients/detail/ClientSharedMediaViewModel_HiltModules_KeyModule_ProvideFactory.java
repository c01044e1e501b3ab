/*
 * Supplies the boolean map entry for ClientSharedMediaViewModel as a Dagger Factory by delegating
 * to KeyModule.provide. It keeps no state, so every caller gets the same instance, which
 * InstanceHolder creates lazily.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static ClientSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance rather than allocating a fresh factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientSharedMediaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, through the one-time initialization of this holder on first access.
   */
  private static final class InstanceHolder {
    private static final ClientSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
