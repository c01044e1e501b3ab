/*
 * Presents KeyModule's flag for LocationViewModel as a Dagger Factory of Boolean. Every get
 * delegates to KeyModule.provide and so always returns true, and a single shared factory instance
 * serves every lookup.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
