/*
 * Exposes KeyModule's flag for AddLocationByDayViewModel as a Dagger Factory of Boolean. Each get
 * call passes through to KeyModule.provide, so it always yields true, and one shared factory
 * serves every caller.
 */
package uk.co.torrevik.onexp.main.availability.location;

import dagger.internal.Factory;

public final class AddLocationByDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddLocationByDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddLocationByDayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddLocationByDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLocationByDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
