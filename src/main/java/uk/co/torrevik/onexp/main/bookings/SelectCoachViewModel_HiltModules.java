/*
 * Groups two Dagger modules keyed by SelectCoachViewModel's class. BindsModule enters the view
 * model in a ViewModel map. KeyModule enters true under the same key in a boolean map, so the two
 * maps agree.
 */
package uk.co.torrevik.onexp.main.bookings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCoachViewModel_HiltModules {
  private SelectCoachViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCoachViewModel.class)
    public abstract ViewModel binds(SelectCoachViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCoachViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
