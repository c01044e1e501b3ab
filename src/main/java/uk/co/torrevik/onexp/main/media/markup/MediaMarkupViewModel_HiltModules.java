/*
 * Registers MediaMarkupViewModel in Dagger map multibindings keyed by its class: BindsModule
 * contributes the view model as a ViewModel, and KeyModule contributes a true flag under the same
 * key.
 */
package uk.co.torrevik.onexp.main.media.markup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaMarkupViewModel_HiltModules {
  private MediaMarkupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaMarkupViewModel.class)
    public abstract ViewModel binds(MediaMarkupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaMarkupViewModel.class)
    public static boolean provide() {
      // Constant marker value; what matters is that the class appears as a key.
      return true;
    }
  }
}
