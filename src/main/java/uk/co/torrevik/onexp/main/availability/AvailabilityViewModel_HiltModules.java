/*
 * Adds AvailabilityViewModel to Dagger's ViewModel map and to a parallel boolean map, using the
 * same class-name key, so an entry in one map matches an entry in the other.
 */
package uk.co.torrevik.onexp.main.availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvailabilityViewModel_HiltModules {
  private AvailabilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the AvailabilityViewModel that Dagger already knows how to build, and this
     * method declares only the mapping.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AvailabilityViewModel.class)
    public abstract ViewModel binds(AvailabilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true for the AvailabilityViewModel key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AvailabilityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
