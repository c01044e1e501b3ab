/*
 * Holds the two Dagger modules keyed by AddLocationViewModel's class. BindsModule adds the view
 * model to a ViewModel map under that key. KeyModule adds a true flag under the same key to a
 * boolean map, so the two maps line up.
 */
package uk.co.torrevik.onexp.main.availability.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddLocationViewModel_HiltModules {
  private AddLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddLocationViewModel.class)
    public abstract ViewModel binds(AddLocationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddLocationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
