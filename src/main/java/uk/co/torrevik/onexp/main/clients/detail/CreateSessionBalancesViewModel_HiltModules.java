/*
 * Registers CreateSessionBalancesViewModel with Dagger through two modules. BindsModule maps the
 * class key to the ViewModel binding, and KeyModule maps the same lazy class key to a Boolean.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateSessionBalancesViewModel_HiltModules {
  private CreateSessionBalancesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateSessionBalancesViewModel.class)
    public abstract ViewModel binds(CreateSessionBalancesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so only the presence of the key in the Boolean map carries
     * any meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateSessionBalancesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
