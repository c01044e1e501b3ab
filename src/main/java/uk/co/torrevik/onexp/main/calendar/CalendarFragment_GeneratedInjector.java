/*
 * Declares the one method through which Dagger injects dependencies into a CalendarFragment.
 */
package uk.co.torrevik.onexp.main.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
