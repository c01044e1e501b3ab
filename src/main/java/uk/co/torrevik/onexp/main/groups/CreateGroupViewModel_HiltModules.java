/*
 * Declares the Dagger modules that key CreateGroupViewModel by its class. BindsModule adds the
 * instance to a ViewModel map, and KeyModule adds a true flag to a Boolean map under that same
 * class key.
 */
package uk.co.torrevik.onexp.main.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateGroupViewModel_HiltModules {
  private CreateGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract with no body because Dagger binds the parameter's own binding as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateGroupViewModel.class)
    public abstract ViewModel binds(CreateGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateGroupViewModel.class)
    public static boolean provide() {
      // Constant true, so this map entry holds only the key.
      return true;
    }
  }
}
