/*
 * Produces MediaViewModel objects for Dagger from the no-argument constructor. get() and
 * newInstance() both create a new object on each call, while create() always returns the one
 * factory held by a lazily loaded holder class.
 */
package uk.co.torrevik.onexp.main.media.screenMediaMain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel get() {
    return newInstance();
  }

  public static MediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewModel newInstance() {
    return new MediaViewModel();
  }

  private static final class InstanceHolder {
    private static final MediaViewModel_Factory INSTANCE = new MediaViewModel_Factory();
  }
}
