/*
 * Declares two Dagger modules, both keyed by SelectSessionBottomSheetViewModel's class.
 * BindsModule registers the view model in a map of ViewModel values. KeyModule registers a true
 * flag under the same key in a map of booleans, so both maps carry an entry for this class.
 */
package uk.co.torrevik.onexp.main.bookings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectSessionBottomSheetViewModel_HiltModules {
  private SelectSessionBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectSessionBottomSheetViewModel.class)
    public abstract ViewModel binds(SelectSessionBottomSheetViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectSessionBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
