/*
 * Declares the one method through which Dagger injects fields into an AvailabilityFragment.
 */
package uk.co.torrevik.onexp.main.availability;

public interface AvailabilityFragment_GeneratedInjector {
  void injectAvailabilityFragment(AvailabilityFragment availabilityFragment);
}
