/*
 * Builds RegisterViewModel objects for Dagger: get() takes an AppTracker from the stored provider
 * and passes it to the static newInstance. That way, callers holding an AppTracker can build the
 * view model without a provider.
 */
package uk.co.torrevik.onexp.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.torrevik.onexp.main.tracking.AppTracker;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AppTracker> appTrackerProvider;

  public RegisterViewModel_Factory(Provider<AppTracker> appTrackerProvider) {
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The tracker is fetched on each get(), so its scope depends on how its provider is bound, not
    // on this factory.
    return newInstance(appTrackerProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<AppTracker> appTrackerProvider) {
    return new RegisterViewModel_Factory(appTrackerProvider);
  }

  public static RegisterViewModel newInstance(AppTracker appTracker) {
    return new RegisterViewModel(appTracker);
  }
}
