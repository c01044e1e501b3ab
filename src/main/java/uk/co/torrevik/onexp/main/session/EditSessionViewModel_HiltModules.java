/*
 * Registers EditSessionViewModel with Hilt's view-model lookup through two Dagger maps keyed by
 * its class. One entry binds the key to the ViewModel instance; the other flags the key with true.
 */
package uk.co.torrevik.onexp.main.session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditSessionViewModel_HiltModules {
  private EditSessionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies this entry from the EditSessionViewModel binding, which needs an Application
     * to construct.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditSessionViewModel.class)
    public abstract ViewModel binds(EditSessionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditSessionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
