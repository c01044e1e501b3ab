/*
 * Declares the one method a dependency component implements to inject a SettingsFragment.
 */
package uk.co.torrevik.onexp.main.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
