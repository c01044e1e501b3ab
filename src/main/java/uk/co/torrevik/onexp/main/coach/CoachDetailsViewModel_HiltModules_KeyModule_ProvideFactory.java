/*
 * Turns CoachDetailsViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of Boolean.
 * get() boxes that method's true, and create() returns one lazily built instance.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class CoachDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only once.
   */
  private static final class InstanceHolder {
    private static final CoachDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
