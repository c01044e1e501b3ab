/*
 * Presents KeyModule's constant true for the video preview view model as a Dagger Factory of
 * Boolean. get boxes the value that provide forwards from the module, and create reuses one
 * stateless factory.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video;

import dagger.internal.Factory;

public final class PrivateMessageVideoPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivateMessageVideoPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateMessageVideoPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, on first access through create, with thread safety coming from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PrivateMessageVideoPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateMessageVideoPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
