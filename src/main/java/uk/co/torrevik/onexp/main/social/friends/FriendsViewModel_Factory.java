/*
 * Supplies FriendsViewModel objects to Dagger: get() reads the Application from the stored
 * provider on every call and hands it to newInstance. Each call therefore constructs a new view
 * model. create() wraps a provider without calling it.
 */
package uk.co.torrevik.onexp.main.social.friends;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  private final Provider<Application> appProvider;

  public FriendsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FriendsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static FriendsViewModel_Factory create(Provider<Application> appProvider) {
    return new FriendsViewModel_Factory(appProvider);
  }

  // Static, so code holding an Application can build the view model without a provider.
  public static FriendsViewModel newInstance(Application app) {
    return new FriendsViewModel(app);
  }
}
