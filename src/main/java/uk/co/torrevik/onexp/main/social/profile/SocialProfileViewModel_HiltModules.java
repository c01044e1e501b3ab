/*
 * Registers SocialProfileViewModel under its class key in two Dagger maps. BindsModule stores the
 * view model as a ViewModel, and KeyModule stores true under the same key, so both entries can be
 * found by the class.
 */
package uk.co.torrevik.onexp.main.social.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialProfileViewModel_HiltModules {
  /**
   * Private, so the class cannot be instantiated and only groups the two modules.
   */
  private SocialProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialProfileViewModel.class)
    public abstract ViewModel binds(SocialProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
