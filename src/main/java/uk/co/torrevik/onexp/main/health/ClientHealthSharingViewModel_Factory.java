/*
 * Builds ClientHealthSharingViewModel instances for Dagger by reading the Application from the
 * held provider.
 */
package uk.co.torrevik.onexp.main.health;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientHealthSharingViewModel_Factory implements Factory<ClientHealthSharingViewModel> {
  private final Provider<Application> appProvider;

  public ClientHealthSharingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ClientHealthSharingViewModel get() {
    return newInstance(appProvider.get());
  }

  public static ClientHealthSharingViewModel_Factory create(Provider<Application> appProvider) {
    return new ClientHealthSharingViewModel_Factory(appProvider);
  }

  /**
   * This static path lets callers build without a factory instance, and get() routes through it
   * too.
   */
  public static ClientHealthSharingViewModel newInstance(Application app) {
    return new ClientHealthSharingViewModel(app);
  }
}
