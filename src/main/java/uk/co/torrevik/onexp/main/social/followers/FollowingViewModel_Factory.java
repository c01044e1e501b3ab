/*
 * Supplies FollowingViewModel objects to Dagger: get() obtains the Application from the stored
 * provider on each call and passes it to newInstance, so each call constructs a new view model.
 * create() only wraps a provider and does not invoke it.
 */
package uk.co.torrevik.onexp.main.social.followers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<Application> appProvider;

  public FollowingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FollowingViewModel get() {
    return newInstance(appProvider.get());
  }

  public static FollowingViewModel_Factory create(Provider<Application> appProvider) {
    return new FollowingViewModel_Factory(appProvider);
  }

  // Static, so code holding an Application can build the view model without a provider.
  public static FollowingViewModel newInstance(Application app) {
    return new FollowingViewModel(app);
  }
}
