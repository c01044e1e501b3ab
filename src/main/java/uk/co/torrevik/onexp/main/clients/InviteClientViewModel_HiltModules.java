/*
 * Hooks InviteClientViewModel into Hilt's view model lookup. BindsModule places it in the
 * ViewModel map, and KeyModule places true in the boolean map, both under the same lazy class key.
 */
package uk.co.torrevik.onexp.main.clients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InviteClientViewModel_HiltModules {
  /**
   * The private constructor prevents instances; this class only namespaces the two modules.
   */
  private InviteClientViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body here; Dagger supplies the view model from InviteClientViewModel_Factory and
     * stores it under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InviteClientViewModel.class)
    public abstract ViewModel binds(InviteClientViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteClientViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
