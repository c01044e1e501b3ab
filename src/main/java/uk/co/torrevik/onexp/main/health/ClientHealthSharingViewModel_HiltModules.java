/*
 * Adds ClientHealthSharingViewModel to two Dagger map multibindings keyed by its class. One maps
 * the class to the view model. The other maps the class to the constant true, so the class appears
 * as a known key.
 */
package uk.co.torrevik.onexp.main.health;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientHealthSharingViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private ClientHealthSharingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's own construction binding. LazyClassKey keeps the key as a
     * class name, so the class need not load early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        ClientHealthSharingViewModel.class
    )
    public abstract ViewModel binds(ClientHealthSharingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ClientHealthSharingViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
