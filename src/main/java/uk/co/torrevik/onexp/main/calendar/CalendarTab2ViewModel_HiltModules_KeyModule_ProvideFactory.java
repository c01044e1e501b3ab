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
public final class CalendarTab2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean to meet the Factory contract.
    return provide();
  }

  public static CalendarTab2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarTab2ViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily on the first create() call. The factory holds no state, so one instance is
  // enough.
  private static final class InstanceHolder {
    private static final CalendarTab2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarTab2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
