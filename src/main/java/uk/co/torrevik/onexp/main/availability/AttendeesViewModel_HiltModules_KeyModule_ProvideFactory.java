/*
 * Turns the AttendeesViewModel key provider into a Dagger Factory<Boolean> that keeps no fields,
 * so all callers can share the single instance that create() returns.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class AttendeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttendeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that skips the factory object, and it returns the same true that get() boxes.
   */
  public static boolean provide() {
    return AttendeesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AttendeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
