/*
 * Supplies FollowersViewModel objects to Dagger: get() obtains the Application from the stored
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
public final class FollowersViewModel_Factory implements Factory<FollowersViewModel> {
  private final Provider<Application> appProvider;

  public FollowersViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FollowersViewModel get() {
    return newInstance(appProvider.get());
  }

  public static FollowersViewModel_Factory create(Provider<Application> appProvider) {
    return new FollowersViewModel_Factory(appProvider);
  }

  // Static, so code holding an Application can build the view model without a provider.
  public static FollowersViewModel newInstance(Application app) {
    return new FollowersViewModel(app);
  }
}
