/*
 * Builds CameraViewModel instances for Dagger, giving each one the CoroutineScope obtained from
 * the injected provider.
 */
package uk.co.torrevik.onexp.main.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  public CameraViewModel_Factory(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CameraViewModel get() {
    // The provider is queried on every get, so whether several view models share one scope depends
    // on how that provider is bound.
    return newInstance(applicationScopeProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new CameraViewModel_Factory(applicationScopeProvider);
  }

  public static CameraViewModel newInstance(CoroutineScope applicationScope) {
    return new CameraViewModel(applicationScope);
  }
}
