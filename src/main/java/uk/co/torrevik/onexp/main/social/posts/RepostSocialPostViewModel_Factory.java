/*
 * Produces RepostSocialPostViewModel objects for Dagger. get reads an Application from the
 * provider and hands it to newInstance, which constructs the view model and can also be called
 * directly.
 */
package uk.co.torrevik.onexp.main.social.posts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepostSocialPostViewModel_Factory implements Factory<RepostSocialPostViewModel> {
  private final Provider<Application> appProvider;

  public RepostSocialPostViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RepostSocialPostViewModel get() {
    // No caching: the provider is read and a new view model is built on every call.
    return newInstance(appProvider.get());
  }

  public static RepostSocialPostViewModel_Factory create(Provider<Application> appProvider) {
    return new RepostSocialPostViewModel_Factory(appProvider);
  }

  public static RepostSocialPostViewModel newInstance(Application app) {
    return new RepostSocialPostViewModel(app);
  }
}
