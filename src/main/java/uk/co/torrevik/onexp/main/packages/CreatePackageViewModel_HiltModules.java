/*
 * Registers CreatePackageViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same
 * key to the constant true.
 */
package uk.co.torrevik.onexp.main.packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePackageViewModel_HiltModules {
  private CreatePackageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreatePackageViewModel.class)
    public abstract ViewModel binds(CreatePackageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePackageViewModel.class)
    public static boolean provide() {
      // The value is fixed, so only the presence of the key in this map carries information.
      return true;
    }
  }
}
