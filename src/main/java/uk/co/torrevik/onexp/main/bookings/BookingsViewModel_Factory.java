/*
 * Creates BookingsViewModel from an Application. get fetches the application from the stored
 * provider and hands it to a new view model each time. create returns a fresh factory per call.
 */
package uk.co.torrevik.onexp.main.bookings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsViewModel_Factory implements Factory<BookingsViewModel> {
  /**
   * Read only inside get, so the application is looked up once for each view model built.
   */
  private final Provider<Application> appProvider;

  public BookingsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BookingsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static BookingsViewModel_Factory create(Provider<Application> appProvider) {
    return new BookingsViewModel_Factory(appProvider);
  }

  public static BookingsViewModel newInstance(Application app) {
    return new BookingsViewModel(app);
  }
}
