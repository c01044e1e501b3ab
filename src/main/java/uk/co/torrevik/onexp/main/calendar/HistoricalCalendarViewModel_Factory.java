/*
 * Dagger factory for HistoricalCalendarViewModel, which takes no dependencies; one shared factory
 * object returns a new view model on every get().
 */
package uk.co.torrevik.onexp.main.calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoricalCalendarViewModel_Factory implements Factory<HistoricalCalendarViewModel> {
  @Override
  public HistoricalCalendarViewModel get() {
    return newInstance();
  }

  public static HistoricalCalendarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoricalCalendarViewModel newInstance() {
    return new HistoricalCalendarViewModel();
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built once and only
  // when it is first needed.
  private static final class InstanceHolder {
    private static final HistoricalCalendarViewModel_Factory INSTANCE = new HistoricalCalendarViewModel_Factory();
  }
}
