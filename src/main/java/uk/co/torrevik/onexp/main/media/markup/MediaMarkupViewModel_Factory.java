/*
 * Builds MediaMarkupViewModel instances for Dagger, handing each one a CoroutineScope taken from
 * the provider stored at construction.
 */
package uk.co.torrevik.onexp.main.media.markup;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MediaMarkupViewModel_Factory implements Factory<MediaMarkupViewModel> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  public MediaMarkupViewModel_Factory(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public MediaMarkupViewModel get() {
    // The scope is fetched from the provider on each get(), so each view model gets whatever scope
    // the provider yields then; the factory keeps no scope itself.
    return newInstance(applicationScopeProvider.get());
  }

  public static MediaMarkupViewModel_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    // A new factory per call, because each one wraps its own provider, unlike the shared
    // no-argument factories.
    return new MediaMarkupViewModel_Factory(applicationScopeProvider);
  }

  public static MediaMarkupViewModel newInstance(CoroutineScope applicationScope) {
    return new MediaMarkupViewModel(applicationScope);
  }
}
