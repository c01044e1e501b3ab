/*
 * Builds ActiveClientsViewModel for Dagger from a provider of Application. Because the factory
 * keeps that provider, create makes a new factory on each call instead of sharing a single
 * instance.
 */
package uk.co.torrevik.onexp.main.clients;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveClientsViewModel_Factory implements Factory<ActiveClientsViewModel> {
  private final Provider<Application> appProvider;

  public ActiveClientsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ActiveClientsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static ActiveClientsViewModel_Factory create(Provider<Application> appProvider) {
    return new ActiveClientsViewModel_Factory(appProvider);
  }

  /**
   * This can be called directly with an Application, without any provider, for example to build
   * the view model by hand.
   */
  public static ActiveClientsViewModel newInstance(Application app) {
    return new ActiveClientsViewModel(app);
  }
}
