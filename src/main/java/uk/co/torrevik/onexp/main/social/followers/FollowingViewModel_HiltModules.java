/*
 * Registers FollowingViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule binds that key to the injected view model as a ViewModel, and KeyModule binds the
 * same key to a constant true. Private constructors stop every class here from being instantiated.
 */
package uk.co.torrevik.onexp.main.social.followers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowingViewModel_HiltModules {
  private FollowingViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FollowingViewModel.class)
    public abstract ViewModel binds(FollowingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FollowingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
