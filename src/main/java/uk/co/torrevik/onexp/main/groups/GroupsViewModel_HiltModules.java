/*
 * Holds the Dagger modules that key GroupsViewModel by its class. BindsModule places the instance
 * in a ViewModel map, and KeyModule places a fixed true in a Boolean map under the same key.
 */
package uk.co.torrevik.onexp.main.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupsViewModel_HiltModules {
  private GroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Dagger binds the given view model as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GroupsViewModel.class)
    public abstract ViewModel binds(GroupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupsViewModel.class)
    public static boolean provide() {
      // Always true, so the entry serves only to mark the key.
      return true;
    }
  }
}
