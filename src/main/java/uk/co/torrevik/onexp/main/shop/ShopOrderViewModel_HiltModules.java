/*
 * Registers ShopOrderViewModel in two Dagger maps keyed lazily by its class. BindsModule maps the
 * key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopOrderViewModel_HiltModules {
  private ShopOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract because Dagger passes the ShopOrderViewModel argument through
     * unchanged.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopOrderViewModel.class)
    public abstract ViewModel binds(ShopOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the map only records which keys are present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
