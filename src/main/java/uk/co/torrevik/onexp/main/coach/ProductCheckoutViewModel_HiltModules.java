/*
 * Registers ProductCheckoutViewModel under its class as a lazy key in two Dagger maps: BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule maps it to true.
 */
package uk.co.torrevik.onexp.main.coach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductCheckoutViewModel_HiltModules {
  private ProductCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductCheckoutViewModel.class)
    public abstract ViewModel binds(ProductCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductCheckoutViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the key's presence in the map carries information.
      return true;
    }
  }
}
