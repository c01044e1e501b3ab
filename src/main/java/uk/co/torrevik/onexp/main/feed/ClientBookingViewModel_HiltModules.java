/*
 * Adds ClientBookingViewModel to two Dagger maps under a lazy class key: BindsModule maps the key
 * to the injected view model as a ViewModel, and KeyModule maps it to true.
 */
package uk.co.torrevik.onexp.main.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientBookingViewModel_HiltModules {
  private ClientBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClientBookingViewModel.class)
    public abstract ViewModel binds(ClientBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClientBookingViewModel.class)
    public static boolean provide() {
      // Constant, so only the presence of the key carries meaning.
      return true;
    }
  }
}
