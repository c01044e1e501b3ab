/*
 * Registers ClientPurchasesViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the instance as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package uk.co.torrevik.onexp.main.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientPurchasesViewModel_HiltModules {
  private ClientPurchasesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the ClientPurchasesViewModel argument itself, so this binding needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientPurchasesViewModel.class)
    public abstract ViewModel binds(ClientPurchasesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true means only the key's presence matters in this map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientPurchasesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
