/*
 * Produces CoachDiscoveryViewModel for Dagger from an Application. The Application comes from
 * appProvider at the moment get() runs, so every get() creates a new ViewModel.
 */
package uk.co.torrevik.onexp.main.coach;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachDiscoveryViewModel_Factory implements Factory<CoachDiscoveryViewModel> {
  /**
   * Stored as a provider and not as an Application, so each get() asks it again.
   */
  private final Provider<Application> appProvider;

  public CoachDiscoveryViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CoachDiscoveryViewModel get() {
    return newInstance(appProvider.get());
  }

  /**
   * Each create() call returns a new factory, because each factory holds its own provider and so
   * no single shared instance is kept.
   */
  public static CoachDiscoveryViewModel_Factory create(Provider<Application> appProvider) {
    return new CoachDiscoveryViewModel_Factory(appProvider);
  }

  public static CoachDiscoveryViewModel newInstance(Application app) {
    return new CoachDiscoveryViewModel(app);
  }
}
