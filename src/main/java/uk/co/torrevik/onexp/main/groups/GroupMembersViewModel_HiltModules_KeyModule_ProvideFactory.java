/*
 * Adapts GroupMembersViewModel_HiltModules.KeyModule.provide to Dagger's Factory<Boolean>. get
 * returns the static provide's result, which is forwarded from the module and is always true.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM when create first reads it, after which every create call returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
