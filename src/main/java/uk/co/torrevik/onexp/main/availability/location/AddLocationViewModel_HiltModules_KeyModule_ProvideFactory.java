/*
 * Turns KeyModule's flag for AddLocationViewModel into a Dagger Factory of Boolean. get delegates
 * to KeyModule.provide and always returns true, and one shared instance serves all lookups.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class AddLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
