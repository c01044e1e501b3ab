/*
 * Declares the one method through which Dagger injects fields into a
 * SetWeeklyAvailabilityFragment.
 */
package uk.co.torrevik.onexp.main.availability;

public interface SetWeeklyAvailabilityFragment_GeneratedInjector {
  void injectSetWeeklyAvailabilityFragment(SetWeeklyAvailabilityFragment setWeeklyAvailabilityFragment);
}
