/*
 * Declares the one method through which Dagger injects dependencies into an EditBookingFragment.
 */
package uk.co.torrevik.onexp.main.calendar;

public interface EditBookingFragment_GeneratedInjector {
  void injectEditBookingFragment(EditBookingFragment editBookingFragment);
}
