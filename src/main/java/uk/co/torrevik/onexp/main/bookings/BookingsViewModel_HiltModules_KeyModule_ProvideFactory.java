/*
 * Offers KeyModule's flag for BookingsViewModel as a Dagger Factory of Boolean. get defers to
 * KeyModule.provide and therefore always yields true. A single shared instance is returned by
 * every create call.
 */
package uk.co.torrevik.onexp.main.bookings;

import dagger.internal.Factory;

public final class BookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
