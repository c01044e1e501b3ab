/*
 * Supplies ShareContentDialogViewModel objects to Dagger. get delegates to newInstance, which
 * constructs a new object on every call, and create returns one shared factory.
 */
package uk.co.torrevik.onexp.main.sharing;

import dagger.internal.Factory;

public final class ShareContentDialogViewModel_Factory implements Factory<ShareContentDialogViewModel> {
  @Override
  public ShareContentDialogViewModel get() {
    return newInstance();
  }

  public static ShareContentDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareContentDialogViewModel newInstance() {
    return new ShareContentDialogViewModel();
  }

  /**
   * The shared factory is built when create first loads this holder, and JVM class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final ShareContentDialogViewModel_Factory INSTANCE = new ShareContentDialogViewModel_Factory();
  }
}
