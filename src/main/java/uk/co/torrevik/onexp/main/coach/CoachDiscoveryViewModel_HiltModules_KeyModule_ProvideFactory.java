/*
 * Adapts the KeyModule provide() of CoachDiscoveryViewModel_HiltModules into Dagger's Factory of
 * Boolean. get() boxes that method's true, and create() hands out one shared instance.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class CoachDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachDiscoveryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE exists from the holder's first initialization onward.
   */
  private static final class InstanceHolder {
    private static final CoachDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
