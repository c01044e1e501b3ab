/*
 * Exposes the result of KeyModule's provide, which is always true, as a Factory of Boolean. create
 * returns a single shared instance held lazily by InstanceHolder, and both get and the static
 * provide delegate to KeyModule.provide.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectCoach;

import dagger.internal.Factory;

public final class SelectCoachSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCoachSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCoachSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectCoachSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCoachSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
