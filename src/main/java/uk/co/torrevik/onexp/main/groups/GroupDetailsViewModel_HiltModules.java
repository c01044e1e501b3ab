/*
 * Registers GroupDetailsViewModel with Dagger under its class key. BindsModule contributes the
 * instance to a ViewModel map, while KeyModule contributes a true value to a Boolean map keyed
 * identically.
 */
package uk.co.torrevik.onexp.main.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupDetailsViewModel_HiltModules {
  private GroupDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger maps the concrete view model to ViewModel, so the method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GroupDetailsViewModel.class)
    public abstract ViewModel binds(GroupDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupDetailsViewModel.class)
    public static boolean provide() {
      // Always true, so only the key's presence carries meaning.
      return true;
    }
  }
}
