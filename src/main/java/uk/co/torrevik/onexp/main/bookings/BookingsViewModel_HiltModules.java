/*
 * Declares two Dagger modules keyed by BookingsViewModel's class. BindsModule adds the view model
 * to a ViewModel map. KeyModule adds true under the same key to a boolean map, keeping the keys of
 * both maps in step.
 */
package uk.co.torrevik.onexp.main.bookings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookingsViewModel_HiltModules {
  private BookingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingsViewModel.class)
    public abstract ViewModel binds(BookingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
