/*
 * Supplies KeyModule's boolean entry to Dagger through one shared factory with no state. get
 * delegates to provide, which returns KeyModule.provide, always true.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class TeamChatInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamChatInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from InstanceHolder, created when the holder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamChatInboxViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeamChatInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamChatInboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
