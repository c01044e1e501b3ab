/*
 * Builds BookingPaymentViewModel from an Application. Each get call asks the stored provider for
 * the application and passes it to a new view model. Unlike the argument-free factories, create
 * builds a new factory on every call instead of sharing one.
 */
package uk.co.torrevik.onexp.main.bookings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPaymentViewModel_Factory implements Factory<BookingPaymentViewModel> {
  /**
   * Asked on each get, never at construction, so the application is resolved only when a view
   * model is needed.
   */
  private final Provider<Application> appProvider;

  public BookingPaymentViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BookingPaymentViewModel get() {
    return newInstance(appProvider.get());
  }

  public static BookingPaymentViewModel_Factory create(Provider<Application> appProvider) {
    return new BookingPaymentViewModel_Factory(appProvider);
  }

  public static BookingPaymentViewModel newInstance(Application app) {
    return new BookingPaymentViewModel(app);
  }
}
