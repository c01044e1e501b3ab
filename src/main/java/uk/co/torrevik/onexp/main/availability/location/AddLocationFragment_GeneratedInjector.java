/*
 * Declares the injection method that fills an AddLocationFragment's dependencies.
 */
package uk.co.torrevik.onexp.main.availability.location;

public interface AddLocationFragment_GeneratedInjector {
  void injectAddLocationFragment(AddLocationFragment addLocationFragment);
}
