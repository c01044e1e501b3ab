/*
 * Builds TeamMediaViewModel objects for Dagger: get() takes an Application from the stored
 * provider and passes it to the static newInstance, so each call returns a new view model.
 */
package uk.co.torrevik.onexp.main.teams;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMediaViewModel_Factory implements Factory<TeamMediaViewModel> {
  private final Provider<Application> appProvider;

  public TeamMediaViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TeamMediaViewModel get() {
    // The provider is queried again on every get(); this class caches nothing.
    return newInstance(appProvider.get());
  }

  public static TeamMediaViewModel_Factory create(Provider<Application> appProvider) {
    return new TeamMediaViewModel_Factory(appProvider);
  }

  public static TeamMediaViewModel newInstance(Application app) {
    return new TeamMediaViewModel(app);
  }
}
