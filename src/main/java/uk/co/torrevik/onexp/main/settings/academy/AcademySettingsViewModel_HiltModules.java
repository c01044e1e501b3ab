/*
 * Registers AcademySettingsViewModel with Dagger's view model maps. BindsModule binds the injected
 * instance as a ViewModel keyed by its class, and KeyModule puts true under the same key as a
 * presence marker.
 */
package uk.co.torrevik.onexp.main.settings.academy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcademySettingsViewModel_HiltModules {
  private AcademySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AcademySettingsViewModel.class)
    public abstract ViewModel binds(AcademySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AcademySettingsViewModel.class)
    public static boolean provide() {
      // Constant marker value. Only the key's presence matters.
      return true;
    }
  }
}
