/*
 * Builds TeamPlayersViewModel objects for Dagger: get() takes an Application from the stored
 * provider and passes it to the static newInstance, so each call returns a new view model.
 */
package uk.co.torrevik.onexp.main.teams;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamPlayersViewModel_Factory implements Factory<TeamPlayersViewModel> {
  private final Provider<Application> appProvider;

  public TeamPlayersViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TeamPlayersViewModel get() {
    // The provider is queried again on every get(); this class caches nothing.
    return newInstance(appProvider.get());
  }

  public static TeamPlayersViewModel_Factory create(Provider<Application> appProvider) {
    return new TeamPlayersViewModel_Factory(appProvider);
  }

  public static TeamPlayersViewModel newInstance(Application app) {
    return new TeamPlayersViewModel(app);
  }
}
