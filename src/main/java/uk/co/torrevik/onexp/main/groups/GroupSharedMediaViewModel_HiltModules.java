/*
 * Registers GroupSharedMediaViewModel under its class key through two Dagger modules. BindsModule
 * adds the instance to a ViewModel map, and KeyModule adds a true entry to a Boolean map with the
 * same key.
 */
package uk.co.torrevik.onexp.main.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupSharedMediaViewModel_HiltModules {
  private GroupSharedMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger uses the parameter's binding as the ViewModel value, so the method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GroupSharedMediaViewModel.class)
    public abstract ViewModel binds(GroupSharedMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupSharedMediaViewModel.class)
    public static boolean provide() {
      // Constant true, so the map entry signals only that the class key is registered.
      return true;
    }
  }
}
