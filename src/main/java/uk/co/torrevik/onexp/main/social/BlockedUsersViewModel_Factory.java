/*
 * Supplies BlockedUsersViewModel objects to Dagger: get() fetches the Application from the stored
 * provider on every call and passes it to newInstance. As a result, each get() builds a new view
 * model. create() only wraps the provider and does not call it.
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
public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  private final Provider<Application> appProvider;

  public BlockedUsersViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BlockedUsersViewModel get() {
    return newInstance(appProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(Provider<Application> appProvider) {
    return new BlockedUsersViewModel_Factory(appProvider);
  }

  // Static, so callers that already hold an Application can build the view model without any
  // provider.
  public static BlockedUsersViewModel newInstance(Application app) {
    return new BlockedUsersViewModel(app);
  }
}
