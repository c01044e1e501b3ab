/*
 * Registers ShareContentDialogViewModel in two Dagger maps keyed lazily by its class. BindsModule
 * maps the key to the ViewModel instance, and KeyModule maps the same key to true.
 */
package uk.co.torrevik.onexp.main.sharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareContentDialogViewModel_HiltModules {
  private ShareContentDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills in this abstract binding and passes the ShareContentDialogViewModel through as
     * the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareContentDialogViewModel.class)
    public abstract ViewModel binds(ShareContentDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true, so the map records only which classes are registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareContentDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
