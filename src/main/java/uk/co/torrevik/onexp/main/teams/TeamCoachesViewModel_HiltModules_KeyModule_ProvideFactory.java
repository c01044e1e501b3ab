/*
 * Supplies KeyModule's boolean entry to Dagger through one shared factory with no state. get
 * delegates to KeyModule.provide, which always returns true.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class TeamCoachesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamCoachesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one InstanceHolder instance, created when the holder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamCoachesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeamCoachesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamCoachesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
