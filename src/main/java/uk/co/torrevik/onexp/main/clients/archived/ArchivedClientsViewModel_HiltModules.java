/*
 * Registers ArchivedClientsViewModel in two Dagger map multibindings keyed by its class through
 * LazyClassKey. BindsModule puts the instance into a map of ViewModel values, and KeyModule puts
 * the constant true under the same key. The outer class exists only to hold both modules.
 */
package uk.co.torrevik.onexp.main.clients.archived;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArchivedClientsViewModel_HiltModules {
  /**
   * Private so that no instance of this grouping class can be created.
   */
  private ArchivedClientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Binds makes Dagger use the given ArchivedClientsViewModel directly as the
     * ViewModel value for this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArchivedClientsViewModel.class)
    public abstract ViewModel binds(ArchivedClientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry means only that this class key exists in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArchivedClientsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
