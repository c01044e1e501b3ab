/*
 * Builds AcademySettingsViewModel instances for Dagger. The view model takes no dependencies, so
 * get just calls the no-argument constructor through newInstance.
 */
package uk.co.torrevik.onexp.main.settings.academy;

import dagger.internal.Factory;

public final class AcademySettingsViewModel_Factory implements Factory<AcademySettingsViewModel> {
  @Override
  public AcademySettingsViewModel get() {
    return newInstance();
  }

  /**
   * Without a provider, the factory is stateless, and one holder-created instance is shared.
   */
  public static AcademySettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcademySettingsViewModel newInstance() {
    return new AcademySettingsViewModel();
  }

  private static final class InstanceHolder {
    private static final AcademySettingsViewModel_Factory INSTANCE = new AcademySettingsViewModel_Factory();
  }
}
