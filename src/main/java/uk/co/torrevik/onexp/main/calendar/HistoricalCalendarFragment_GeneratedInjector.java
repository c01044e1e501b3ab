/*
 * Declares the one method through which Dagger injects dependencies into a
 * HistoricalCalendarFragment.
 */
package uk.co.torrevik.onexp.main.calendar;

public interface HistoricalCalendarFragment_GeneratedInjector {
  void injectHistoricalCalendarFragment(HistoricalCalendarFragment historicalCalendarFragment);
}
