/*
 * Lets Dagger obtain the AvailabilityViewModel key flag as a Factory<Boolean>. get() forwards to
 * the static provide(), which forwards to KeyModule.provide(), which returns true.
 */
package uk.co.torrevik.onexp.main.availability;

import dagger.internal.Factory;

public final class AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Deferred creation: the single factory is built when create() is first called.
   */
  private static final class InstanceHolder {
    private static final AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
