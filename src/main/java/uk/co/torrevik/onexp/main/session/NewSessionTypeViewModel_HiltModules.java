/*
 * Registers NewSessionTypeViewModel with Hilt's view-model lookup through two Dagger maps keyed by
 * its class. BindsModule maps the key to the view model instance, and KeyModule maps it to true.
 */
package uk.co.torrevik.onexp.main.session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewSessionTypeViewModel_HiltModules {
  private NewSessionTypeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed because Dagger takes the value from the NewSessionTypeViewModel binding,
     * which needs an Application to construct.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewSessionTypeViewModel.class)
    public abstract ViewModel binds(NewSessionTypeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewSessionTypeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
