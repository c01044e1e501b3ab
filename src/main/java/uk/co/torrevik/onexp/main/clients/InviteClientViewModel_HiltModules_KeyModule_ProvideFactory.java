/*
 * Presents InviteClientViewModel_HiltModules.KeyModule's constant true as a Dagger Factory of
 * Boolean. get boxes the value forwarded by provide, and create hands back a single stateless
 * factory.
 */
package uk.co.torrevik.onexp.main.clients;

import dagger.internal.Factory;

public final class InviteClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteClientViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first use of create, exactly once, with thread safety coming
   * from class initialization.
   */
  private static final class InstanceHolder {
    private static final InviteClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteClientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
