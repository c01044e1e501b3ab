/*
 * Declares the injection method that fills a BookingPaymentFragment's dependencies.
 */
package uk.co.torrevik.onexp.main.bookings;

public interface BookingPaymentFragment_GeneratedInjector {
  void injectBookingPaymentFragment(BookingPaymentFragment bookingPaymentFragment);
}
