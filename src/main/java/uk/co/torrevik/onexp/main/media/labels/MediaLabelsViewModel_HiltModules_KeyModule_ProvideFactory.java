/*
 * Exposes the MediaLabelsViewModel KeyModule flag to Dagger: provide() forwards to the module
 * method, get() boxes it, and create() returns a single shared, stateless instance.
 */
package uk.co.torrevik.onexp.main.media.labels;

import dagger.internal.Factory;

public final class MediaLabelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaLabelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaLabelsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MediaLabelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaLabelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
