/*
 * Builds NewBookingViewModel instances for Dagger, taking the Application from the injected
 * provider each time get is called.
 */
package uk.co.torrevik.onexp.main.calendar.event;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBookingViewModel_Factory implements Factory<NewBookingViewModel> {
  private final Provider<Application> appProvider;

  public NewBookingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NewBookingViewModel get() {
    // The provider is read again on every call, and newInstance always constructs a new object, so
    // no two calls return the same view model.
    return newInstance(appProvider.get());
  }

  public static NewBookingViewModel_Factory create(Provider<Application> appProvider) {
    return new NewBookingViewModel_Factory(appProvider);
  }

  public static NewBookingViewModel newInstance(Application app) {
    return new NewBookingViewModel(app);
  }
}
