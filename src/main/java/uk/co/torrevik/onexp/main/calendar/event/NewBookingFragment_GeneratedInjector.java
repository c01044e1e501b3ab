/*
 * Declares one injection method that fills a NewBookingFragment's dependencies in place.
 */
package uk.co.torrevik.onexp.main.calendar.event;

public interface NewBookingFragment_GeneratedInjector {
  void injectNewBookingFragment(NewBookingFragment newBookingFragment);
}
