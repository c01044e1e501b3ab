/*
 * Declares the one method through which Dagger injects dependencies into an
 * UpcomingCalendarFragment.
 */
package uk.co.torrevik.onexp.main.calendar;

public interface UpcomingCalendarFragment_GeneratedInjector {
  void injectUpcomingCalendarFragment(UpcomingCalendarFragment upcomingCalendarFragment);
}
