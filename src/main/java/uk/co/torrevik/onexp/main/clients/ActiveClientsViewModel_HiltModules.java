/*
 * Registers ActiveClientsViewModel with Hilt's view model lookup. BindsModule maps the class key
 * to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.clients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActiveClientsViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private ActiveClientsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body here; Dagger builds the view model with ActiveClientsViewModel_Factory,
     * which needs the Application.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActiveClientsViewModel.class)
    public abstract ViewModel binds(ActiveClientsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActiveClientsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
