/*
 * Registers NewBookingViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the class to the injected instance, typed as ViewModel. KeyModule maps the same
 * class to a constant true.
 */
package uk.co.torrevik.onexp.main.calendar.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewBookingViewModel_HiltModules {
  private NewBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewBookingViewModel.class)
    public abstract ViewModel binds(NewBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewBookingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
