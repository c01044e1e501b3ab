/*
 * Registers TeamLeadsViewModel with Dagger map multibindings, using two modules that share one
 * class key: BindsModule puts the instance, typed as ViewModel, into a map, and KeyModule puts
 * true into a second map.
 */
package uk.co.torrevik.onexp.main.teams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeamLeadsViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private TeamLeadsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamLeadsViewModel.class)
    public abstract ViewModel binds(TeamLeadsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamLeadsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
