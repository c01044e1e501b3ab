/*
 * Builds AlbumsViewModel instances for Dagger with no dependencies, sharing one lazily created
 * factory and constructing a new view model on each get().
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList;

import dagger.internal.Factory;

public final class AlbumsViewModel_Factory implements Factory<AlbumsViewModel> {
  @Override
  public AlbumsViewModel get() {
    return newInstance();
  }

  public static AlbumsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumsViewModel newInstance() {
    return new AlbumsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on first use, so this instance is built only once.
     */
    private static final AlbumsViewModel_Factory INSTANCE = new AlbumsViewModel_Factory();
  }
}
