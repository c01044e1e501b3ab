/*
 * Builds TeamDirectoryParentViewModel objects for Dagger, taking the Application from a provider
 * held by the factory.
 */
package uk.co.torrevik.onexp.main.teams;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDirectoryParentViewModel_Factory implements Factory<TeamDirectoryParentViewModel> {
  /**
   * Asked for a value only when get runs, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  public TeamDirectoryParentViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TeamDirectoryParentViewModel get() {
    // Resolves the provider on every call, and newInstance uses new, so each get returns a fresh
    // view model.
    return newInstance(appProvider.get());
  }

  public static TeamDirectoryParentViewModel_Factory create(Provider<Application> appProvider) {
    return new TeamDirectoryParentViewModel_Factory(appProvider);
  }

  /**
   * Constructs directly, for callers that already hold an Application.
   */
  public static TeamDirectoryParentViewModel newInstance(Application app) {
    return new TeamDirectoryParentViewModel(app);
  }
}
