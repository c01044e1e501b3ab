/*
 * Declares the one method a component implements to inject an AddMediaLabelFragment.
 */
package uk.co.torrevik.onexp.main.media.labels;

public interface AddMediaLabelFragment_GeneratedInjector {
  void injectAddMediaLabelFragment(AddMediaLabelFragment addMediaLabelFragment);
}
