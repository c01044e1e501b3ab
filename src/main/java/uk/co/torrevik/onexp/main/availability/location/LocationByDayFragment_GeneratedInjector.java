/*
 * Declares the injection method that fills a LocationByDayFragment's dependencies.
 */
package uk.co.torrevik.onexp.main.availability.location;

public interface LocationByDayFragment_GeneratedInjector {
  void injectLocationByDayFragment(LocationByDayFragment locationByDayFragment);
}
