/*
 * Registers ClientBookingsViewModel in two Dagger map multibindings under its class key through
 * LazyClassKey. BindsModule contributes the instance as a ViewModel value, and KeyModule
 * contributes the constant true under the same key. The outer class only groups the two modules.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientBookingsViewModel_HiltModules {
  /**
   * Private constructor, so this grouping class is never instantiated.
   */
  private ClientBookingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: Dagger uses the supplied ClientBookingsViewModel itself as the
     * ViewModel value under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientBookingsViewModel.class)
    public abstract ViewModel binds(ClientBookingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry only marks that this class key is present in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientBookingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
