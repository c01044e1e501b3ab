/*
 * Registers CoachClientSessionBalancesViewModel in two Dagger map multibindings keyed by its class
 * through LazyClassKey. BindsModule maps that key to the instance as a ViewModel, and KeyModule
 * maps the same key to the constant true. The outer class exists only to hold the two modules.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachClientSessionBalancesViewModel_HiltModules {
  /**
   * Private so that this grouping class is never instantiated.
   */
  private CoachClientSessionBalancesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger reuses the supplied CoachClientSessionBalancesViewModel
     * as the ViewModel value under this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachClientSessionBalancesViewModel.class)
    public abstract ViewModel binds(CoachClientSessionBalancesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry records only that this class key exists in the
     * boolean map consulted alongside the ViewModel map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CoachClientSessionBalancesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
