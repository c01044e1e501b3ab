/*
 * Registers ShopOrderDetailViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the ViewModel instance, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopOrderDetailViewModel_HiltModules {
  private ShopOrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger passes the ShopOrderDetailViewModel argument through as the map value, so the method
     * stays abstract.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopOrderDetailViewModel.class)
    public abstract ViewModel binds(ShopOrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true, so only the presence of the key is meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopOrderDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
