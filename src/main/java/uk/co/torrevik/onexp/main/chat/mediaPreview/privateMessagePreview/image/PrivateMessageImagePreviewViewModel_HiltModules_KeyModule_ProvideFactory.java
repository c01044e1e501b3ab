/*
 * Wraps the constant true from PrivateMessageImagePreviewViewModel_HiltModules.KeyModule as a
 * Dagger Factory of Boolean. get boxes the primitive that provide forwards, and create returns one
 * shared factory because the factory holds no state.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image;

import dagger.internal.Factory;

public final class PrivateMessageImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivateMessageImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateMessageImagePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first create call, and class initialization guarantees there
   * is only one.
   */
  private static final class InstanceHolder {
    private static final PrivateMessageImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateMessageImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
