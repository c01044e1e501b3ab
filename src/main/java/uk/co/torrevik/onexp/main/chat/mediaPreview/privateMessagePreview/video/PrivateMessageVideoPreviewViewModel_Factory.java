/*
 * Supplies PrivateMessageVideoPreviewViewModel to Dagger through a single shared factory from
 * create. Every get call constructs a new view model by way of newInstance, since the constructor
 * takes no arguments.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video;

import dagger.internal.Factory;

public final class PrivateMessageVideoPreviewViewModel_Factory implements Factory<PrivateMessageVideoPreviewViewModel> {
  @Override
  public PrivateMessageVideoPreviewViewModel get() {
    return newInstance();
  }

  public static PrivateMessageVideoPreviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivateMessageVideoPreviewViewModel newInstance() {
    return new PrivateMessageVideoPreviewViewModel();
  }

  /**
   * The holder idiom delays creating INSTANCE until create first runs, and JVM class loading makes
   * that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PrivateMessageVideoPreviewViewModel_Factory INSTANCE = new PrivateMessageVideoPreviewViewModel_Factory();
  }
}
