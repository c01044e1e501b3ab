/*
 * Registers AlbumsViewModel in Dagger map multibindings under its class key: BindsModule adds the
 * view model as a ViewModel value, and KeyModule adds a true flag.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlbumsViewModel_HiltModules {
  private AlbumsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumsViewModel.class)
    public abstract ViewModel binds(AlbumsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumsViewModel.class)
    public static boolean provide() {
      // The value never varies; only the key's presence in the map matters.
      return true;
    }
  }
}
