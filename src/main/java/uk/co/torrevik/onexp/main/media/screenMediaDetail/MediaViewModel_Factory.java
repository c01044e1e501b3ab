/*
 * Supplies Dagger with MediaViewModel objects through the no-argument constructor. get() delegates
 * to newInstance(), so each call yields a fresh view model, while create() hands every caller the
 * same factory.
 */
package uk.co.torrevik.onexp.main.media.screenMediaDetail;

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
    /**
     * The JVM initialises this holder only when create() first reads INSTANCE, so the single
     * factory is built lazily and without explicit locking.
     */
    private static final MediaViewModel_Factory INSTANCE = new MediaViewModel_Factory();
  }
}
