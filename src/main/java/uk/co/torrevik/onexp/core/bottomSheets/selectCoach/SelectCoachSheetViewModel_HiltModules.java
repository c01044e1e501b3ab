/*
 * Registers SelectCoachSheetViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to
 * true. The outer class cannot be instantiated.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectCoach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCoachSheetViewModel_HiltModules {
  private SelectCoachSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCoachSheetViewModel.class)
    public abstract ViewModel binds(SelectCoachSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCoachSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
