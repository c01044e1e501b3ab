/*
 * Supplies PrivateMessageImagePreviewViewModel to Dagger. create hands out one shared factory, and
 * each get call builds a fresh view model through newInstance, because the view model takes no
 * dependencies.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image;

import dagger.internal.Factory;

public final class PrivateMessageImagePreviewViewModel_Factory implements Factory<PrivateMessageImagePreviewViewModel> {
  @Override
  public PrivateMessageImagePreviewViewModel get() {
    return newInstance();
  }

  public static PrivateMessageImagePreviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivateMessageImagePreviewViewModel newInstance() {
    return new PrivateMessageImagePreviewViewModel();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final PrivateMessageImagePreviewViewModel_Factory INSTANCE = new PrivateMessageImagePreviewViewModel_Factory();
  }
}
