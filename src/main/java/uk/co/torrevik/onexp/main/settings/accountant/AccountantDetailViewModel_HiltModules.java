/*
 * Registers AccountantDetailViewModel with Dagger multibindings keyed by its class. BindsModule
 * adds the view model to a map of ViewModel values, and KeyModule adds true to a Boolean map under
 * the same class key.
 */
package uk.co.torrevik.onexp.main.settings.accountant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountantDetailViewModel_HiltModules {
  private AccountantDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountantDetailViewModel.class)
    public abstract ViewModel binds(AccountantDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountantDetailViewModel.class)
    public static boolean provide() {
      // The result is constant, so the entry conveys information only through its class key.
      return true;
    }
  }
}
