/*
 * Declares the injection method that fills a SelectCoachFragment's dependencies.
 */
package uk.co.torrevik.onexp.main.bookings;

public interface SelectCoachFragment_GeneratedInjector {
  void injectSelectCoachFragment(SelectCoachFragment selectCoachFragment);
}
