/*
 * Turns KeyModule's flag for SelectSessionBottomSheetViewModel into a Dagger Factory of Boolean.
 * get delegates to KeyModule.provide and always returns true. create returns one lazily built
 * instance shared by every caller.
 */
package uk.co.torrevik.onexp.main.bookings;

import dagger.internal.Factory;

public final class SelectSessionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectSessionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectSessionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectSessionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSessionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
