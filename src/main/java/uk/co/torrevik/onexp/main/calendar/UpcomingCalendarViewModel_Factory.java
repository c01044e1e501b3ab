/*
 * Dagger factory for UpcomingCalendarViewModel, which takes no dependencies; one shared factory
 * object returns a new view model on every get().
 */
package uk.co.torrevik.onexp.main.calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpcomingCalendarViewModel_Factory implements Factory<UpcomingCalendarViewModel> {
  @Override
  public UpcomingCalendarViewModel get() {
    return newInstance();
  }

  public static UpcomingCalendarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpcomingCalendarViewModel newInstance() {
    return new UpcomingCalendarViewModel();
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built once and only
  // when it is first needed.
  private static final class InstanceHolder {
    private static final UpcomingCalendarViewModel_Factory INSTANCE = new UpcomingCalendarViewModel_Factory();
  }
}
