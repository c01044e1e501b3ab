/*
 * Hands KeyModule's boolean entry to Dagger through one shared factory with no state. get boxes
 * the result of KeyModule.provide, which is always true.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class TeamDirectoryParentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamDirectoryParentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, which the JVM creates when the holder is
    // first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamDirectoryParentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeamDirectoryParentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamDirectoryParentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
