/*
 * Presents CoachEditBusinessViewModel_HiltModules.KeyModule.provide() to Dagger as a Factory of
 * Boolean. get() boxes the true, and create() returns the single lazily held factory.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class CoachEditBusinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachEditBusinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachEditBusinessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization makes INSTANCE a single shared object.
   */
  private static final class InstanceHolder {
    private static final CoachEditBusinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachEditBusinessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
