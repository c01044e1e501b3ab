/*
 * Registers SetAvailabilityViewModel in two Dagger maps under one LazyClassKey: BindsModule
 * contributes the view model and KeyModule contributes true. The two maps therefore hold the same
 * key.
 */
package uk.co.torrevik.onexp.main.availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetAvailabilityViewModel_HiltModules {
  private SetAvailabilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetAvailabilityViewModel.class)
    public abstract ViewModel binds(SetAvailabilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is fixed at true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetAvailabilityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
