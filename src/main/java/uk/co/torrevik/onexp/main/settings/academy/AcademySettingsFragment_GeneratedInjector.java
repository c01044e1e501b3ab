/*
 * Declares the one method a dependency component implements to inject an AcademySettingsFragment.
 */
package uk.co.torrevik.onexp.main.settings.academy;

public interface AcademySettingsFragment_GeneratedInjector {
  void injectAcademySettingsFragment(AcademySettingsFragment academySettingsFragment);
}
