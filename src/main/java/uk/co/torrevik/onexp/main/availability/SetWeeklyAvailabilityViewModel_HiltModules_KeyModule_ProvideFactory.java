/*
 * Exposes the SetWeeklyAvailabilityViewModel KeyModule provider to Dagger as a Factory<Boolean>.
 * Its get(), provide() and create() all resolve to the same true value or the same shared
 * instance.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class SetWeeklyAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetWeeklyAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide(), so a change there changes what get() returns.
   */
  public static boolean provide() {
    return SetWeeklyAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created when create() first reads it, and the same instance is
   * returned after that.
   */
  private static final class InstanceHolder {
    private static final SetWeeklyAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetWeeklyAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
