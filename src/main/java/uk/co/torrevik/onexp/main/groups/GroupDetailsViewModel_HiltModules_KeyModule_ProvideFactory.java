/*
 * Serves GroupDetailsViewModel_HiltModules.KeyModule's flag to Dagger as a Factory<Boolean>. get
 * and the static provide both end at KeyModule.provide, which returns true.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE on the first create call, and that one object is
   * returned from then on.
   */
  private static final class InstanceHolder {
    private static final GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
