/*
 * Groups two Dagger modules keyed by LocationByDayViewModel's class. BindsModule registers the
 * view model in a map of ViewModel values. KeyModule registers true under the same key in a map of
 * booleans, so both maps carry that class.
 */
package uk.co.torrevik.onexp.main.availability.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationByDayViewModel_HiltModules {
  private LocationByDayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationByDayViewModel.class)
    public abstract ViewModel binds(LocationByDayViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationByDayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
