/*
 * Registers CoachSessionsViewModel with Hilt's view-model lookup through two Dagger maps keyed by
 * its class. BindsModule maps the key to the view model instance, and KeyModule maps the same key
 * to true.
 */
package uk.co.torrevik.onexp.main.session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachSessionsViewModel_HiltModules {
  private CoachSessionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binds method has no body because Dagger supplies the map value from the existing
     * CoachSessionsViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachSessionsViewModel.class)
    public abstract ViewModel binds(CoachSessionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachSessionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
