/*
 * Registers ClientCreateDiscountViewModel in two Dagger map multibindings, both keyed by its class
 * through LazyClassKey. BindsModule maps the key to the instance as a ViewModel, and KeyModule
 * maps the same key to the constant true. The enclosing class serves only to hold these modules.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientCreateDiscountViewModel_HiltModules {
  /**
   * Private so that the grouping class itself can never be created.
   */
  private ClientCreateDiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger uses the given ClientCreateDiscountViewModel directly as
     * the ViewModel value for this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientCreateDiscountViewModel.class)
    public abstract ViewModel binds(ClientCreateDiscountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry means only that the class key exists in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientCreateDiscountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
