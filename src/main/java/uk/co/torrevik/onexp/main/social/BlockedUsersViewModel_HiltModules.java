/*
 * Registers BlockedUsersViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps that key to the injected view model, exposed as ViewModel. KeyModule maps the
 * same key to a fixed true value. The outer class and both modules have private constructors, so
 * none is instantiated.
 */
package uk.co.torrevik.onexp.main.social;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlockedUsersViewModel_HiltModules {
  private BlockedUsersViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BlockedUsersViewModel.class)
    public abstract ViewModel binds(BlockedUsersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BlockedUsersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
