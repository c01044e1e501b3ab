/*
 * Registers AccountingViewModel under one LazyClassKey in two Dagger maps. The key is the class
 * name string, so the class need not be loaded to build the maps.
 */
package uk.co.torrevik.onexp.main.accounting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountingViewModel_HiltModules {
  /**
   * Private, so the class only groups the two nested modules and cannot be instantiated from
   * outside.
   */
  private AccountingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountingViewModel.class)
    public abstract ViewModel binds(AccountingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
