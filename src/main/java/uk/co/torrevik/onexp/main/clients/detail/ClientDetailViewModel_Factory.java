/*
 * Creates ClientDetailViewModel instances for Dagger from two providers: one for an Application
 * and one for a CoroutineScope. Both providers are stored at construction and queried only when
 * get runs. Each call to get therefore builds a new view model from whatever the two providers
 * return at that moment.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClientDetailViewModel_Factory implements Factory<ClientDetailViewModel> {
  private final Provider<Application> appProvider;

  /**
   * Supplies the scope passed as the view model's second constructor argument, under the parameter
   * name applicationScope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public ClientDetailViewModel_Factory(Provider<Application> appProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appProvider = appProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ClientDetailViewModel get() {
    // Queries both providers on every call, and passes the Application first and the scope second
    // to match the view model constructor.
    return newInstance(appProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Wraps the two providers in a new factory on each call; unlike the argument-free factories,
   * this one holds state and is not shared.
   */
  public static ClientDetailViewModel_Factory create(Provider<Application> appProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ClientDetailViewModel_Factory(appProvider, applicationScopeProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static ClientDetailViewModel newInstance(Application app,
      CoroutineScope applicationScope) {
    return new ClientDetailViewModel(app, applicationScope);
  }
}
