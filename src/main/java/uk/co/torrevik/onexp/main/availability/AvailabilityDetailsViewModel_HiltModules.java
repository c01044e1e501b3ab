/*
 * Registers AvailabilityDetailsViewModel in two Dagger maps under a LazyClassKey. BindsModule
 * provides the view model, whose own factory needs an Application, and KeyModule marks the same
 * key with true.
 */
package uk.co.torrevik.onexp.main.availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvailabilityDetailsViewModel_HiltModules {
  private AvailabilityDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding only forwards an existing AvailabilityDetailsViewModel binding, so the
     * Application dependency is resolved there and not here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AvailabilityDetailsViewModel.class)
    public abstract ViewModel binds(AvailabilityDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true, independent of any input.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AvailabilityDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
