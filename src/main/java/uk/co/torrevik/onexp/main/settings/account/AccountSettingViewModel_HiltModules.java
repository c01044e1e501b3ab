/*
 * Registers AccountSettingViewModel with Dagger multibindings keyed by its class. BindsModule adds
 * the view model to a map of ViewModel values, and KeyModule adds true to a Boolean map under the
 * same class key.
 */
package uk.co.torrevik.onexp.main.settings.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    public static boolean provide() {
      // The value is always true, so this entry carries information only through its key.
      return true;
    }
  }
}
