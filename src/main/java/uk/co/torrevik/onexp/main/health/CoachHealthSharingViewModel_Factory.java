/*
 * Builds CoachHealthSharingViewModel instances for Dagger by reading the Application from the held
 * provider.
 */
package uk.co.torrevik.onexp.main.health;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachHealthSharingViewModel_Factory implements Factory<CoachHealthSharingViewModel> {
  private final Provider<Application> appProvider;

  public CoachHealthSharingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CoachHealthSharingViewModel get() {
    return newInstance(appProvider.get());
  }

  public static CoachHealthSharingViewModel_Factory create(Provider<Application> appProvider) {
    return new CoachHealthSharingViewModel_Factory(appProvider);
  }

  /**
   * The static constructor path can be used without a factory. get() delegates here, so both paths
   * build the same way.
   */
  public static CoachHealthSharingViewModel newInstance(Application app) {
    return new CoachHealthSharingViewModel(app);
  }
}
