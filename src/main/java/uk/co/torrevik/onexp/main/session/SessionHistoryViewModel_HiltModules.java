/*
 * Registers SessionHistoryViewModel with Hilt's view-model lookup through two Dagger maps keyed by
 * its class. One entry binds the key to the ViewModel instance, and the other marks the key as
 * present with true.
 */
package uk.co.torrevik.onexp.main.session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SessionHistoryViewModel_HiltModules {
  private SessionHistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body because Dagger fills this map value from the existing
     * SessionHistoryViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SessionHistoryViewModel.class)
    public abstract ViewModel binds(SessionHistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method always returns true, so the value carries no information of its own; what
     * matters is that the key appears in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SessionHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
