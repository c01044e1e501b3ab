/*
 * Declares the one method through which Dagger injects fields into an AttendeesFragment.
 */
package uk.co.torrevik.onexp.main.availability;

public interface AttendeesFragment_GeneratedInjector {
  void injectAttendeesFragment(AttendeesFragment attendeesFragment);
}
