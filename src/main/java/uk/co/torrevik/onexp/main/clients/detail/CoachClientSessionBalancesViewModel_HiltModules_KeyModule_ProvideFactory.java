/*
 * Exposes the key-module value for CoachClientSessionBalancesViewModel as a Dagger Factory of
 * Boolean. Both get() and the static provide() forward to that KeyModule's provide(), and get()
 * boxes the result. create() always hands back one shared instance.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class CoachClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachClientSessionBalancesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so that call is what builds
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CoachClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachClientSessionBalancesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
