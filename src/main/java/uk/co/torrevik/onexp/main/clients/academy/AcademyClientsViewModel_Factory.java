/*
 * Builds AcademyClientsViewModel instances for Dagger from an Application provider. The provider
 * is kept at construction and queried only when get runs. Each call therefore yields a new view
 * model built with whatever Application the provider returns at that moment.
 */
package uk.co.torrevik.onexp.main.clients.academy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcademyClientsViewModel_Factory implements Factory<AcademyClientsViewModel> {
  private final Provider<Application> appProvider;

  public AcademyClientsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AcademyClientsViewModel get() {
    // Resolves the Application on each call rather than once, then hands it to newInstance.
    return newInstance(appProvider.get());
  }

  public static AcademyClientsViewModel_Factory create(Provider<Application> appProvider) {
    return new AcademyClientsViewModel_Factory(appProvider);
  }

  /**
   * Builds the view model from an Application the caller already holds, with no provider involved.
   */
  public static AcademyClientsViewModel newInstance(Application app) {
    return new AcademyClientsViewModel(app);
  }
}
