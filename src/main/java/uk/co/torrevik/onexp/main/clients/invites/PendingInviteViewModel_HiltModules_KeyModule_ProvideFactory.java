/*
 * Wraps PendingInviteViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean.
 * get() boxes the true it returns, and create() shares one instance.
 */
package uk.co.torrevik.onexp.main.clients.invites;

import dagger.internal.Factory;

public final class PendingInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PendingInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PendingInviteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is constructed once, when the holder class initializes.
   */
  private static final class InstanceHolder {
    private static final PendingInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
