/*
 * Wraps KeyModule's flag for LocationByDayViewModel in a Dagger Factory of Boolean. get calls
 * KeyModule.provide, which always returns true. create hands out one shared instance instead of
 * building a new one each time.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class LocationByDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationByDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationByDayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationByDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationByDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
