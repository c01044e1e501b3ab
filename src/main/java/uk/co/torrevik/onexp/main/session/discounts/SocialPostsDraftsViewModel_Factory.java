/*
 * Builds SocialPostsDraftsViewModel instances for Dagger. get resolves the Application through the
 * stored provider at call time and passes it to newInstance, so each call constructs a separate
 * view model.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPostsDraftsViewModel_Factory implements Factory<SocialPostsDraftsViewModel> {
  private final Provider<Application> appProvider;

  public SocialPostsDraftsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SocialPostsDraftsViewModel get() {
    return newInstance(appProvider.get());
  }

  /**
   * create stores the provider without calling it, and resolution waits for get.
   */
  public static SocialPostsDraftsViewModel_Factory create(Provider<Application> appProvider) {
    return new SocialPostsDraftsViewModel_Factory(appProvider);
  }

  public static SocialPostsDraftsViewModel newInstance(Application app) {
    return new SocialPostsDraftsViewModel(app);
  }
}
