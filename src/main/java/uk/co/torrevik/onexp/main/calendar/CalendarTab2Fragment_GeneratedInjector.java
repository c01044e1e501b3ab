/*
 * Declares the one method through which Dagger injects dependencies into a CalendarTab2Fragment.
 */
package uk.co.torrevik.onexp.main.calendar;

public interface CalendarTab2Fragment_GeneratedInjector {
  void injectCalendarTab2Fragment(CalendarTab2Fragment calendarTab2Fragment);
}
