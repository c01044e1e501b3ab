/*
 * Supplies KeyModule's boolean entry to Dagger through one shared factory with no state. get boxes
 * the result of KeyModule.provide, which is always true.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class InviteTeamMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteTeamMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one InstanceHolder instance, which the JVM creates when the holder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteTeamMemberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InviteTeamMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteTeamMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
