/*
 * Builds SocialPostDetailsViewModel objects for Dagger from the Application its provider yields.
 * get fetches that Application and delegates construction to newInstance, which is also usable on
 * its own.
 */
package uk.co.torrevik.onexp.main.social.posts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPostDetailsViewModel_Factory implements Factory<SocialPostDetailsViewModel> {
  private final Provider<Application> appProvider;

  public SocialPostDetailsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SocialPostDetailsViewModel get() {
    // The provider is read again on every call, and a new view model is returned each time.
    return newInstance(appProvider.get());
  }

  public static SocialPostDetailsViewModel_Factory create(Provider<Application> appProvider) {
    return new SocialPostDetailsViewModel_Factory(appProvider);
  }

  public static SocialPostDetailsViewModel newInstance(Application app) {
    return new SocialPostDetailsViewModel(app);
  }
}
