/*
 * Registers ShopDetailViewModel under a lazy class key in two Dagger maps. BindsModule maps the
 * key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopDetailViewModel_HiltModules {
  private ShopDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the bound ShopDetailViewModel itself, so this method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopDetailViewModel.class)
    public abstract ViewModel binds(ShopDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value never varies, so only whether the key exists in this map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
