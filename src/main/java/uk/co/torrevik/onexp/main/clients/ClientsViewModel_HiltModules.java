/*
 * Registers ClientsViewModel for Hilt's view model lookup. BindsModule maps the class key to the
 * view model as a ViewModel, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.clients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientsViewModel_HiltModules {
  /**
   * This class is never instantiated; it exists only to group the two modules.
   */
  private ClientsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding is abstract; Dagger fulfils it through ClientsViewModel_Factory, which supplies
     * the Application.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientsViewModel.class)
    public abstract ViewModel binds(ClientsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClientsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
