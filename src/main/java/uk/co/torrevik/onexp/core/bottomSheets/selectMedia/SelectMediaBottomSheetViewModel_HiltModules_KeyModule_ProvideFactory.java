/*
 * Presents KeyModule.provide for the SelectMediaBottomSheetViewModel key, which returns true, as a
 * Factory of Boolean. create returns the single instance held lazily by InstanceHolder, and get
 * and the static provide both delegate to KeyModule.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectMedia;

import dagger.internal.Factory;

public final class SelectMediaBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectMediaBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectMediaBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectMediaBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMediaBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
