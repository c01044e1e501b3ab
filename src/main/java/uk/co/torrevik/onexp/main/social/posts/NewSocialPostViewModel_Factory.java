/*
 * Creates NewSocialPostViewModel objects for Dagger, passing each one the Application returned by
 * the stored provider. newInstance does the construction, and get supplies its argument.
 */
package uk.co.torrevik.onexp.main.social.posts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSocialPostViewModel_Factory implements Factory<NewSocialPostViewModel> {
  private final Provider<Application> appProvider;

  public NewSocialPostViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NewSocialPostViewModel get() {
    // The provider is consulted on each call, so every get yields a fresh view model.
    return newInstance(appProvider.get());
  }

  public static NewSocialPostViewModel_Factory create(Provider<Application> appProvider) {
    return new NewSocialPostViewModel_Factory(appProvider);
  }

  public static NewSocialPostViewModel newInstance(Application app) {
    return new NewSocialPostViewModel(app);
  }
}
