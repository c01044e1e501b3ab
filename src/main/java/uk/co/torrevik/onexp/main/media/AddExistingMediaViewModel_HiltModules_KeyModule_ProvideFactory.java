/*
 * Hands Dagger the KeyModule marker flag: get() boxes the boolean from provide(), which delegates
 * to AddExistingMediaViewModel_HiltModules.KeyModule.provide(), and create() returns one shared
 * instance because the factory holds no state.
 */
package uk.co.torrevik.onexp.main.media;

import dagger.internal.Factory;

public final class AddExistingMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddExistingMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddExistingMediaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddExistingMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddExistingMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
