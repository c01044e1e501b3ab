/*
 * Exposes KeyModule's constant to Dagger as a Factory<Boolean>. Both get and the static provide
 * delegate to MultipleUsersSelectionViewModel_HiltModules.KeyModule.provide, so the result is
 * always true.
 */
package uk.co.torrevik.onexp.main.general;

import dagger.internal.Factory;

public final class MultipleUsersSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultipleUsersSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultipleUsersSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE the first time create reads it, and every create call then
   * returns that same stateless object.
   */
  private static final class InstanceHolder {
    private static final MultipleUsersSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleUsersSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
