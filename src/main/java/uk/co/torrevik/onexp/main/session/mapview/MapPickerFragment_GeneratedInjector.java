/*
 * Declares the one method a dependency component implements to inject a MapPickerFragment.
 */
package uk.co.torrevik.onexp.main.session.mapview;

public interface MapPickerFragment_GeneratedInjector {
  void injectMapPickerFragment(MapPickerFragment mapPickerFragment);
}
