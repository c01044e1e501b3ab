/*
 * Adapts KeyModule's flag for BookingPaymentViewModel to a Dagger Factory of Boolean. get forwards
 * to KeyModule.provide, which always returns true, and one lazily built shared instance is
 * returned by create.
 */
package uk.co.torrevik.onexp.main.bookings;

import dagger.internal.Factory;

public final class BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
