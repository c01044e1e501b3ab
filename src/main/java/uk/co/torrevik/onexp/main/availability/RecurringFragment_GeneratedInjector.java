/*
 * Declares the one method through which Dagger injects fields into a RecurringFragment.
 */
package uk.co.torrevik.onexp.main.availability;

public interface RecurringFragment_GeneratedInjector {
  void injectRecurringFragment(RecurringFragment recurringFragment);
}
