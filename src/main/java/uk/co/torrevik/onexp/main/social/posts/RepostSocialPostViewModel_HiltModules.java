/*
 * Enters RepostSocialPostViewModel into two Dagger map multibindings keyed lazily by its class.
 * One entry is a true marker from KeyModule, and the other is the injected view model bound as
 * ViewModel by BindsModule.
 */
package uk.co.torrevik.onexp.main.social.posts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepostSocialPostViewModel_HiltModules {
  private RepostSocialPostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepostSocialPostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body; the map entry is whatever instance Dagger supplies for the parameter.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RepostSocialPostViewModel.class)
    public abstract ViewModel binds(RepostSocialPostViewModel vm);
  }
}
