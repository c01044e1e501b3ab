/*
 * Registers ClientSharedMediaViewModel in two Dagger map multibindings, both keyed by its class
 * through LazyClassKey. BindsModule contributes the instance as a ViewModel value, and KeyModule
 * contributes the constant true under the same key. The enclosing class exists only to group them.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientSharedMediaViewModel_HiltModules {
  /**
   * Private constructor, so the grouping class itself can never be created.
   */
  private ClientSharedMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, since Dagger uses the supplied ClientSharedMediaViewModel directly as
     * the ViewModel value for this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientSharedMediaViewModel.class)
    public abstract ViewModel binds(ClientSharedMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry means only that this class key is present in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientSharedMediaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
