/*
 * Builds an EditBookingViewModel from an Application supplied by Dagger. The Application is
 * fetched from its provider on each get(), and every call returns a new view model.
 */
package uk.co.torrevik.onexp.main.calendar;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBookingViewModel_Factory implements Factory<EditBookingViewModel> {
  // The provider is held rather than called at construction, so the Application is only requested
  // when a view model is built.
  private final Provider<Application> appProvider;

  public EditBookingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EditBookingViewModel get() {
    return newInstance(appProvider.get());
  }

  // Unlike the factories with no arguments, this returns a new factory on each call, because each
  // one holds the provider it was given.
  public static EditBookingViewModel_Factory create(Provider<Application> appProvider) {
    return new EditBookingViewModel_Factory(appProvider);
  }

  public static EditBookingViewModel newInstance(Application app) {
    return new EditBookingViewModel(app);
  }
}
