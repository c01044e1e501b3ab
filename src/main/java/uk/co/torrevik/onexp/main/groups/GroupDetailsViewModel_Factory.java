/*
 * Produces GroupDetailsViewModel objects for Dagger. get fetches the Application from appProvider
 * at call time and passes it to newInstance, which constructs a new view model each time.
 */
package uk.co.torrevik.onexp.main.groups;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailsViewModel_Factory implements Factory<GroupDetailsViewModel> {
  /**
   * Read again on every get, so the Application is not captured at construction.
   */
  private final Provider<Application> appProvider;

  public GroupDetailsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GroupDetailsViewModel get() {
    return newInstance(appProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories here that share one
   * holder instance.
   */
  public static GroupDetailsViewModel_Factory create(Provider<Application> appProvider) {
    return new GroupDetailsViewModel_Factory(appProvider);
  }

  public static GroupDetailsViewModel newInstance(Application app) {
    return new GroupDetailsViewModel(app);
  }
}
