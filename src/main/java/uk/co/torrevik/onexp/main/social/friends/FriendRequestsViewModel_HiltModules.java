/*
 * Registers FriendRequestsViewModel in two Dagger map multibindings, each keyed lazily by its
 * class. BindsModule maps that key to the injected view model, exposed as ViewModel. KeyModule
 * maps the same key to a fixed true value. Private constructors keep every class here from being
 * instantiated.
 */
package uk.co.torrevik.onexp.main.social.friends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendRequestsViewModel_HiltModules {
  private FriendRequestsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FriendRequestsViewModel.class)
    public abstract ViewModel binds(FriendRequestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FriendRequestsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
