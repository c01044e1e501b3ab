/*
 * Exposes KeyModule's constant true as a Dagger Factory for the AcademySettingsViewModel key
 * entry.
 */
package uk.co.torrevik.onexp.main.settings.academy;

import dagger.internal.Factory;

public final class AcademySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory is stateless, so a single instance is created lazily by the holder class and
   * reused.
   */
  public static AcademySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcademySettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AcademySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcademySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
