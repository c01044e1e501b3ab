/*
 * Declares one method that takes a TimezoneSettingsFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.settings.timezone;

public interface TimezoneSettingsFragment_GeneratedInjector {
  void injectTimezoneSettingsFragment(TimezoneSettingsFragment timezoneSettingsFragment);
}
