/*
 * Dagger factory for CalendarTab2ViewModel, which takes no dependencies; one shared factory object
 * returns a new view model on every get().
 */
package uk.co.torrevik.onexp.main.calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarTab2ViewModel_Factory implements Factory<CalendarTab2ViewModel> {
  @Override
  public CalendarTab2ViewModel get() {
    return newInstance();
  }

  public static CalendarTab2ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarTab2ViewModel newInstance() {
    return new CalendarTab2ViewModel();
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built once and only
  // when it is first needed.
  private static final class InstanceHolder {
    private static final CalendarTab2ViewModel_Factory INSTANCE = new CalendarTab2ViewModel_Factory();
  }
}
