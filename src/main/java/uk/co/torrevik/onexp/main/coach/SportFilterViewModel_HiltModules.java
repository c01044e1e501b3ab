/*
 * Puts SportFilterViewModel into two Dagger maps under a lazy class key: BindsModule binds the
 * injected view model as a ViewModel value, and KeyModule stores true for the same key.
 */
package uk.co.torrevik.onexp.main.coach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SportFilterViewModel_HiltModules {
  private SportFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SportFilterViewModel.class)
    public abstract ViewModel binds(SportFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SportFilterViewModel.class)
    public static boolean provide() {
      // A constant marker; only the presence of the key matters.
      return true;
    }
  }
}
