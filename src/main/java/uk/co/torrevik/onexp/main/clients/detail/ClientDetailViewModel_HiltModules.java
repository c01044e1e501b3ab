/*
 * Registers ClientDetailViewModel in two Dagger map multibindings, keyed by its class through
 * LazyClassKey. BindsModule puts the instance in as a ViewModel value, and KeyModule puts the
 * constant true under the same key. The outer class only groups the two modules.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientDetailViewModel_HiltModules {
  /**
   * Private constructor, since this class only acts as a container for the nested modules.
   */
  private ClientDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body, because Dagger reuses the supplied ClientDetailViewModel as the ViewModel
     * value for this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientDetailViewModel.class)
    public abstract ViewModel binds(ClientDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry records only that this class key is present in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
