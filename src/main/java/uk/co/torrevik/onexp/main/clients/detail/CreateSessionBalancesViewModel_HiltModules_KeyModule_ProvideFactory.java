/*
 * Presents CreateSessionBalancesViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean. get() boxes the forwarded true, and create() returns the single instance kept in
 * InstanceHolder.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class CreateSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSessionBalancesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final CreateSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
