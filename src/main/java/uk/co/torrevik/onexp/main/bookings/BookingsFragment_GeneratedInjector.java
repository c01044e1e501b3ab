/*
 * Declares the injection method that fills a BookingsFragment's dependencies.
 */
package uk.co.torrevik.onexp.main.bookings;

public interface BookingsFragment_GeneratedInjector {
  void injectBookingsFragment(BookingsFragment bookingsFragment);
}
