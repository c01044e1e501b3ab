/*
 * Builds TeamLeadsViewModel objects for Dagger: get() takes an Application from the stored
 * provider and passes it to the static newInstance, so each call returns a new view model.
 */
package uk.co.torrevik.onexp.main.teams;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamLeadsViewModel_Factory implements Factory<TeamLeadsViewModel> {
  private final Provider<Application> appProvider;

  public TeamLeadsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TeamLeadsViewModel get() {
    // The provider is queried again on every get(); this class caches nothing.
    return newInstance(appProvider.get());
  }

  public static TeamLeadsViewModel_Factory create(Provider<Application> appProvider) {
    return new TeamLeadsViewModel_Factory(appProvider);
  }

  public static TeamLeadsViewModel newInstance(Application app) {
    return new TeamLeadsViewModel(app);
  }
}
