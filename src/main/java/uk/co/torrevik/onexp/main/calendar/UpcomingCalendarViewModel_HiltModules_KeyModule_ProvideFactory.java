/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so the class-key map entry can be read
 * through a provider. One shared instance serves every caller.
 */
package uk.co.torrevik.onexp.main.calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpcomingCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean to meet the Factory contract.
    return provide();
  }

  public static UpcomingCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpcomingCalendarViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily on the first create() call. The factory holds no state, so one instance is
  // enough.
  private static final class InstanceHolder {
    private static final UpcomingCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
