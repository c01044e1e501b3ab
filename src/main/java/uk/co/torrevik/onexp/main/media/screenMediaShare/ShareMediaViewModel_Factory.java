/*
 * Creates ShareMediaViewModel objects for Dagger with the no-argument constructor. Each get() or
 * newInstance() call returns a new view model. create() returns one factory, which the holder
 * class builds the first time it is used.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareMediaViewModel_Factory implements Factory<ShareMediaViewModel> {
  @Override
  public ShareMediaViewModel get() {
    return newInstance();
  }

  public static ShareMediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareMediaViewModel newInstance() {
    return new ShareMediaViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only when create() first reads INSTANCE, which delays building
     * the factory until then.
     */
    private static final ShareMediaViewModel_Factory INSTANCE = new ShareMediaViewModel_Factory();
  }
}
