/*
 * Declares the one method through which Dagger injects fields into a SetAvailabilityFragment.
 */
package uk.co.torrevik.onexp.main.availability;

public interface SetAvailabilityFragment_GeneratedInjector {
  void injectSetAvailabilityFragment(SetAvailabilityFragment setAvailabilityFragment);
}
