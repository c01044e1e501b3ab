/*
 * Registers PrivateMessageViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule maps the class to the injected instance, typed as ViewModel. KeyModule maps
 * the same class to a constant true.
 */
package uk.co.torrevik.onexp.main.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateMessageViewModel_HiltModules {
  private PrivateMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivateMessageViewModel.class)
    public abstract ViewModel binds(PrivateMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateMessageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
