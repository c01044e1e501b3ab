/*
 * Builds BroadcastRecipientsViewModel objects for Dagger from a Provider of Application. Each
 * create call makes a new factory around the given provider. Each get call asks that provider for
 * the Application again, then constructs a fresh view model with it.
 */
package uk.co.torrevik.onexp.main.chat.broadcast;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadcastRecipientsViewModel_Factory implements Factory<BroadcastRecipientsViewModel> {
  // Kept unresolved so the Application is fetched at get time, not when the factory is built.
  private final Provider<Application> appProvider;

  public BroadcastRecipientsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BroadcastRecipientsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static BroadcastRecipientsViewModel_Factory create(Provider<Application> appProvider) {
    return new BroadcastRecipientsViewModel_Factory(appProvider);
  }

  // Callers that already hold an Application can bypass the provider through this method.
  public static BroadcastRecipientsViewModel newInstance(Application app) {
    return new BroadcastRecipientsViewModel(app);
  }
}
