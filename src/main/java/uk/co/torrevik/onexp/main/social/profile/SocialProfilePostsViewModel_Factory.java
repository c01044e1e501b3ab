/*
 * Builds SocialProfilePostsViewModel objects for Dagger, taking the Application from a provider
 * held by the factory.
 */
package uk.co.torrevik.onexp.main.social.profile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialProfilePostsViewModel_Factory implements Factory<SocialProfilePostsViewModel> {
  /**
   * Asked for a value only when get runs, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  public SocialProfilePostsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SocialProfilePostsViewModel get() {
    // Resolves the provider on every call, and newInstance uses new, so each get returns a fresh
    // view model.
    return newInstance(appProvider.get());
  }

  public static SocialProfilePostsViewModel_Factory create(Provider<Application> appProvider) {
    return new SocialProfilePostsViewModel_Factory(appProvider);
  }

  /**
   * Constructs directly, for callers that already hold an Application.
   */
  public static SocialProfilePostsViewModel newInstance(Application app) {
    return new SocialProfilePostsViewModel(app);
  }
}
