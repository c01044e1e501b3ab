/*
 * Registers ClientSessionBalancesViewModel with Hilt's view-model lookup through two Dagger maps
 * keyed by its class. One map entry binds the key to the ViewModel instance; the other marks the
 * key as present with the value true.
 */
package uk.co.torrevik.onexp.main.session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientSessionBalancesViewModel_HiltModules {
  private ClientSessionBalancesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own: Dagger fills this map entry from whatever
     * provides ClientSessionBalancesViewModel, such as its factory's get.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientSessionBalancesViewModel.class)
    public abstract ViewModel binds(ClientSessionBalancesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClientSessionBalancesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
