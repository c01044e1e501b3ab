/*
 * Declares a single injection entry point taking a ClientBookingPaymentFragment.
 */
package uk.co.torrevik.onexp.main.feed;

public interface ClientBookingPaymentFragment_GeneratedInjector {
  void injectClientBookingPaymentFragment(ClientBookingPaymentFragment clientBookingPaymentFragment);
}
