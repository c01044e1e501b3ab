/*
 * Registers DiscountsViewModel with Dagger's view model maps. BindsModule binds the injected
 * instance as a ViewModel under the class key, and KeyModule adds a true marker under that same
 * key.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscountsViewModel_HiltModules {
  private DiscountsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscountsViewModel.class)
    public abstract ViewModel binds(DiscountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscountsViewModel.class)
    public static boolean provide() {
      // A constant marker, because only the key's presence matters.
      return true;
    }
  }
}
