/*
 * Holds two Dagger modules keyed by BookingPaymentViewModel's class. BindsModule puts the view
 * model into a ViewModel map. KeyModule puts true under the same key into a boolean map, so both
 * maps name this class.
 */
package uk.co.torrevik.onexp.main.bookings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookingPaymentViewModel_HiltModules {
  private BookingPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingPaymentViewModel.class)
    public abstract ViewModel binds(BookingPaymentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookingPaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
