/*
 * Declares the injection method that fills a LocationFragment's dependencies.
 */
package uk.co.torrevik.onexp.main.availability.location;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
