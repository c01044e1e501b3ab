/*
 * Builds TeamCoachesViewModel objects for Dagger, taking the Application from a provider stored in
 * the factory.
 */
package uk.co.torrevik.onexp.main.teams;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamCoachesViewModel_Factory implements Factory<TeamCoachesViewModel> {
  /**
   * Resolved only inside get, not at construction.
   */
  private final Provider<Application> appProvider;

  public TeamCoachesViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TeamCoachesViewModel get() {
    // Calls the provider on every get, and newInstance uses new, so each call yields a new view
    // model.
    return newInstance(appProvider.get());
  }

  public static TeamCoachesViewModel_Factory create(Provider<Application> appProvider) {
    return new TeamCoachesViewModel_Factory(appProvider);
  }

  /**
   * Constructs directly for callers that already hold an Application.
   */
  public static TeamCoachesViewModel newInstance(Application app) {
    return new TeamCoachesViewModel(app);
  }
}
