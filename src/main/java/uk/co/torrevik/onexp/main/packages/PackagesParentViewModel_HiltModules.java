/*
 * Registers PackagesParentViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps that
 * same key to true.
 */
package uk.co.torrevik.onexp.main.packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PackagesParentViewModel_HiltModules {
  private PackagesParentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PackagesParentViewModel.class)
    public abstract ViewModel binds(PackagesParentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PackagesParentViewModel.class)
    public static boolean provide() {
      // Always true; the entry marks the class as registered rather than carrying a setting.
      return true;
    }
  }
}
