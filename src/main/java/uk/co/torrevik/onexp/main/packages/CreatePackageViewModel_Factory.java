/*
 * Builds CreatePackageViewModel instances for Dagger, fetching an AppTracker from the held
 * provider on every get() and passing it to the constructor.
 */
package uk.co.torrevik.onexp.main.packages;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.torrevik.onexp.main.tracking.AppTracker;

public final class CreatePackageViewModel_Factory implements Factory<CreatePackageViewModel> {
  private final Provider<AppTracker> appTrackerProvider;

  public CreatePackageViewModel_Factory(Provider<AppTracker> appTrackerProvider) {
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public CreatePackageViewModel get() {
    // The provider is asked on each call, so whether view models share one AppTracker depends on
    // that provider's scope.
    return newInstance(appTrackerProvider.get());
  }

  public static CreatePackageViewModel_Factory create(Provider<AppTracker> appTrackerProvider) {
    return new CreatePackageViewModel_Factory(appTrackerProvider);
  }

  public static CreatePackageViewModel newInstance(AppTracker appTracker) {
    return new CreatePackageViewModel(appTracker);
  }
}
