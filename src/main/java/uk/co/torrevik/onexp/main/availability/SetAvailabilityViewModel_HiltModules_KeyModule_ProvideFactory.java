/*
 * Wraps the SetAvailabilityViewModel key provider in a Dagger Factory. The single shared instance
 * that create() returns boxes true on every get().
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Same value as get(), but as a primitive and without going through the factory object.
   */
  public static boolean provide() {
    return SetAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create() and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
