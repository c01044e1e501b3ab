/*
 * Supplies FindUsersViewModel objects to Dagger: get() reads the Application from the stored
 * provider on every call and hands it to newInstance. Each call therefore constructs a new view
 * model. create() wraps a provider without calling it.
 */
package uk.co.torrevik.onexp.main.social;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindUsersViewModel_Factory implements Factory<FindUsersViewModel> {
  private final Provider<Application> appProvider;

  public FindUsersViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FindUsersViewModel get() {
    return newInstance(appProvider.get());
  }

  public static FindUsersViewModel_Factory create(Provider<Application> appProvider) {
    return new FindUsersViewModel_Factory(appProvider);
  }

  // Static, so code holding an Application can build the view model without a provider.
  public static FindUsersViewModel newInstance(Application app) {
    return new FindUsersViewModel(app);
  }
}
