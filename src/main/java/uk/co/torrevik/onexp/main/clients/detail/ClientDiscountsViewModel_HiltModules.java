/*
 * Registers ClientDiscountsViewModel in two Dagger map multibindings under its class key through
 * LazyClassKey. BindsModule maps the key to the instance as a ViewModel, and KeyModule maps the
 * same key to the constant true. The outer class only holds the modules.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientDiscountsViewModel_HiltModules {
  /**
   * Private so that this grouping class is never instantiated.
   */
  private ClientDiscountsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Binds makes Dagger use the given ClientDiscountsViewModel as the
     * ViewModel value under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientDiscountsViewModel.class)
    public abstract ViewModel binds(ClientDiscountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry only marks that this class key exists in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientDiscountsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
