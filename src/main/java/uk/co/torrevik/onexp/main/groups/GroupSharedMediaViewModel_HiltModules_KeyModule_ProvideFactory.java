/*
 * Makes GroupSharedMediaViewModel_HiltModules.KeyModule's flag available as a Factory<Boolean>.
 * get calls the static provide, which forwards to KeyModule.provide and so always returns true.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupSharedMediaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access from create and shared across all later calls.
   */
  private static final class InstanceHolder {
    private static final GroupSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSharedMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
