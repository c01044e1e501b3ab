/*
 * Registers SelectCoachBottomSheetViewModel in two Dagger map multibindings, each keyed lazily by
 * its class. BindsModule puts the view model itself under the key as a ViewModel; KeyModule puts
 * the constant true under the same key.
 */
package uk.co.torrevik.onexp.main.packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCoachBottomSheetViewModel_HiltModules {
  private SelectCoachBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCoachBottomSheetViewModel.class)
    public abstract ViewModel binds(SelectCoachBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Both modules must use the same class key for the two map entries to match up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectCoachBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
