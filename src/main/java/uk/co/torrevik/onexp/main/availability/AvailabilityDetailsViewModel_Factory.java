/*
 * Builds AvailabilityDetailsViewModel for Dagger from an Application obtained through a Provider.
 * Because the factory keeps that provider as state, create() makes a new factory on each call
 * instead of sharing one instance.
 */
package uk.co.torrevik.onexp.main.availability;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityDetailsViewModel_Factory implements Factory<AvailabilityDetailsViewModel> {
  /**
   * Consulted on every get(), so a null provider fails there with a NullPointerException rather
   * than at construction.
   */
  private final Provider<Application> appProvider;

  public AvailabilityDetailsViewModel_Factory(Provider<Application> app) {
    this.appProvider = app;
  }

  @Override
  public AvailabilityDetailsViewModel get() {
    // Resolves the Application at call time and passes it to the constructor, so each call yields
    // a new view model.
    return newInstance(appProvider.get());
  }

  public static AvailabilityDetailsViewModel_Factory create(Provider<Application> app) {
    return new AvailabilityDetailsViewModel_Factory(app);
  }

  public static AvailabilityDetailsViewModel newInstance(Application app) {
    return new AvailabilityDetailsViewModel(app);
  }
}
