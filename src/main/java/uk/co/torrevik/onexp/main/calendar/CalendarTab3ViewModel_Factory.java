/*
 * Dagger factory for CalendarTab3ViewModel, which takes no dependencies; one shared factory object
 * returns a new view model on every get().
 */
package uk.co.torrevik.onexp.main.calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarTab3ViewModel_Factory implements Factory<CalendarTab3ViewModel> {
  @Override
  public CalendarTab3ViewModel get() {
    return newInstance();
  }

  public static CalendarTab3ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarTab3ViewModel newInstance() {
    return new CalendarTab3ViewModel();
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built once and only
  // when it is first needed.
  private static final class InstanceHolder {
    private static final CalendarTab3ViewModel_Factory INSTANCE = new CalendarTab3ViewModel_Factory();
  }
}
