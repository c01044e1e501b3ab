/*
 * Exposes the MediaMarkupViewModel KeyModule flag to Dagger: provide() forwards to the module
 * method, get() boxes it, and create() returns a single stateless shared instance.
 */
package uk.co.torrevik.onexp.main.media.markup;

import dagger.internal.Factory;

public final class MediaMarkupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaMarkupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaMarkupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MediaMarkupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaMarkupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
