/*
 * Builds ClientsViewModel for Dagger from a stored provider of Application. Since each factory
 * holds its own provider, create returns a new factory per call rather than a shared one.
 */
package uk.co.torrevik.onexp.main.clients;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientsViewModel_Factory implements Factory<ClientsViewModel> {
  private final Provider<Application> appProvider;

  public ClientsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ClientsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static ClientsViewModel_Factory create(Provider<Application> appProvider) {
    return new ClientsViewModel_Factory(appProvider);
  }

  /**
   * A static path that builds the view model directly from an Application, with no provider
   * involved.
   */
  public static ClientsViewModel newInstance(Application app) {
    return new ClientsViewModel(app);
  }
}
