/*
 * Exposes KeyModule's constant true through Dagger's Factory interface, using one shared instance
 * that has no fields.
 */
package uk.co.torrevik.onexp.main.calendar.event;

import dagger.internal.Factory;

public final class NewBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory holds no state that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the flag's value comes only from KeyModule.
    return NewBookingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
