/*
 * Registers CurrencyViewModel with Dagger multibindings keyed by its class. BindsModule adds the
 * view model to a ViewModel map, and KeyModule adds true to a Boolean map under the same key.
 */
package uk.co.torrevik.onexp.main.settings.currency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CurrencyViewModel_HiltModules {
  private CurrencyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurrencyViewModel.class)
    public abstract ViewModel binds(CurrencyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CurrencyViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry matters only through its key.
      return true;
    }
  }
}
