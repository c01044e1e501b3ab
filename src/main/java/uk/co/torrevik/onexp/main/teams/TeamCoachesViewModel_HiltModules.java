/*
 * Registers TeamCoachesViewModel under its class key in two Dagger maps. BindsModule stores the
 * view model as a ViewModel, and KeyModule stores true under the same key, so a lookup by class
 * finds both.
 */
package uk.co.torrevik.onexp.main.teams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeamCoachesViewModel_HiltModules {
  /**
   * Private, so the class cannot be instantiated and only groups the modules.
   */
  private TeamCoachesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamCoachesViewModel.class)
    public abstract ViewModel binds(TeamCoachesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamCoachesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
