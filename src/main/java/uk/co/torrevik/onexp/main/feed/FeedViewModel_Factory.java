/*
 * Builds FeedViewModel for Dagger from a Provider<Application>; each create() call makes a new
 * factory, and each get() constructs a new view model.
 */
package uk.co.torrevik.onexp.main.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<Application> appProvider;

  public FeedViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FeedViewModel get() {
    // The provider is asked for the Application on every get(), so nothing is cached in the
    // factory.
    return newInstance(appProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<Application> appProvider) {
    return new FeedViewModel_Factory(appProvider);
  }

  public static FeedViewModel newInstance(Application app) {
    return new FeedViewModel(app);
  }
}
