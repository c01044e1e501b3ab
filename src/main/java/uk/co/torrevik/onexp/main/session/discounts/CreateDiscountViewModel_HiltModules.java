/*
 * Registers CreateDiscountViewModel in the view model maps through two Dagger modules. BindsModule
 * maps the class key to the injected instance, typed as ViewModel. KeyModule puts true under the
 * same key to mark the class as present.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateDiscountViewModel_HiltModules {
  private CreateDiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateDiscountViewModel.class)
    public abstract ViewModel binds(CreateDiscountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateDiscountViewModel.class)
    public static boolean provide() {
      // The value is a constant marker. Only the key's presence in the map matters.
      return true;
    }
  }
}
