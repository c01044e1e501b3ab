/*
 * Registers SelectMediaBottomSheetViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule binds that key to the view model, typed as ViewModel, and KeyModule binds the same
 * key to true. Private constructors stop all three classes from being instantiated.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectMedia;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectMediaBottomSheetViewModel_HiltModules {
  private SelectMediaBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectMediaBottomSheetViewModel.class)
    public abstract ViewModel binds(SelectMediaBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectMediaBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
