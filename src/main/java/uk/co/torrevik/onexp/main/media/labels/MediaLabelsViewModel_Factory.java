/*
 * Builds MediaLabelsViewModel instances for Dagger, each receiving an Application fetched from the
 * stored provider.
 */
package uk.co.torrevik.onexp.main.media.labels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLabelsViewModel_Factory implements Factory<MediaLabelsViewModel> {
  private final Provider<Application> appProvider;

  public MediaLabelsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MediaLabelsViewModel get() {
    // The provider is read on every call rather than once, so the factory never caches an
    // Application or a view model.
    return newInstance(appProvider.get());
  }

  public static MediaLabelsViewModel_Factory create(Provider<Application> appProvider) {
    // Returns a new factory per call, since each factory keeps its own provider.
    return new MediaLabelsViewModel_Factory(appProvider);
  }

  public static MediaLabelsViewModel newInstance(Application app) {
    return new MediaLabelsViewModel(app);
  }
}
