/*
 * Hands KeyModule's true entry for SelectCoachBottomSheetViewModel to Dagger as a Boolean factory.
 * provide() forwards to KeyModule.provide(), get() boxes that result, and create() returns one
 * shared instance.
 */
package uk.co.torrevik.onexp.main.packages;

import dagger.internal.Factory;

public final class SelectCoachBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCoachBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCoachBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is created lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SelectCoachBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCoachBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
