/*
 * Builds SportFilterViewModel for Dagger from a Provider<Application>; unlike the no-argument
 * factories, create() returns a new factory on each call rather than a shared one.
 */
package uk.co.torrevik.onexp.main.coach;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportFilterViewModel_Factory implements Factory<SportFilterViewModel> {
  private final Provider<Application> appProvider;

  public SportFilterViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SportFilterViewModel get() {
    // The Application is fetched from the provider on every get(), not when the factory is built.
    return newInstance(appProvider.get());
  }

  public static SportFilterViewModel_Factory create(Provider<Application> appProvider) {
    return new SportFilterViewModel_Factory(appProvider);
  }

  public static SportFilterViewModel newInstance(Application app) {
    return new SportFilterViewModel(app);
  }
}
