/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. get boxes the static flag, which is
 * always true, and create hands out one shared instance.
 */
package uk.co.torrevik.onexp.main.sharing;

import dagger.internal.Factory;

public final class ShareContentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareContentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegating to the static KeyModule.provide avoids creating any module object.
   */
  public static boolean provide() {
    return ShareContentDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created lazily, the first time create loads this class.
   */
  private static final class InstanceHolder {
    private static final ShareContentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareContentDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
