/*
 * Delivers KeyModule's true entry for RecommendationViewModel as a Dagger Boolean factory. get()
 * boxes provide(), which forwards to KeyModule.provide(), and create() returns one shared
 * instance.
 */
package uk.co.torrevik.onexp.main.recommendations;

import dagger.internal.Factory;

public final class RecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation builds the shared instance the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final RecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
