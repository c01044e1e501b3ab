/*
 * Exposes GroupsViewModel_HiltModules.KeyModule's constant to Dagger as a Factory<Boolean>. get
 * returns the static provide, which forwards to the module and gives true.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created when create first reads it, and the same object is returned every time after.
   */
  private static final class InstanceHolder {
    private static final GroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
