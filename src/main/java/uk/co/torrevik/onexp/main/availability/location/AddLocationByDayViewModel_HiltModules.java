/*
 * Declares two Dagger modules for AddLocationByDayViewModel, both keyed by its class. BindsModule
 * puts the view model into a map of ViewModel values. KeyModule puts a true flag under the same
 * key into a map of booleans, so the two maps share their keys.
 */
package uk.co.torrevik.onexp.main.availability.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddLocationByDayViewModel_HiltModules {
  private AddLocationByDayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddLocationByDayViewModel.class)
    public abstract ViewModel binds(AddLocationByDayViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddLocationByDayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
