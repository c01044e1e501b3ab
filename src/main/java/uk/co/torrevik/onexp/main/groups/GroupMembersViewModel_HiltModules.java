/*
 * Provides the Dagger modules that key GroupMembersViewModel by its class. BindsModule places the
 * instance in a ViewModel map, and KeyModule places a constant true in a Boolean map under the
 * same key.
 */
package uk.co.torrevik.onexp.main.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupMembersViewModel_HiltModules {
  private GroupMembersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Dagger supplies the parameter's binding as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GroupMembersViewModel.class)
    public abstract ViewModel binds(GroupMembersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupMembersViewModel.class)
    public static boolean provide() {
      // The value never varies, so the entry marks only that the key is present.
      return true;
    }
  }
}
