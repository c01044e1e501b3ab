/*
 * Maps SetWeeklyAvailabilityViewModel into Dagger's ViewModel map and into a boolean map under one
 * class-name key. The key is the class name string, not the Class object, because of LazyClassKey.
 */
package uk.co.torrevik.onexp.main.availability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetWeeklyAvailabilityViewModel_HiltModules {
  /**
   * Private constructor, so the outer class serves only as a container for the two modules.
   */
  private SetWeeklyAvailabilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type decides which binding fills the map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetWeeklyAvailabilityViewModel.class)
    public abstract ViewModel binds(SetWeeklyAvailabilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true for the SetWeeklyAvailabilityViewModel key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetWeeklyAvailabilityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
