/*
 * Registers AddExistingMediaViewModel in Dagger map multibindings under its class key: BindsModule
 * places the view model itself in a map of ViewModel values, and KeyModule places a true flag in a
 * separate map of booleans.
 */
package uk.co.torrevik.onexp.main.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddExistingMediaViewModel_HiltModules {
  private AddExistingMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddExistingMediaViewModel.class)
    public abstract ViewModel binds(AddExistingMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddExistingMediaViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; only the presence of the class key in the map carries
      // meaning.
      return true;
    }
  }
}
