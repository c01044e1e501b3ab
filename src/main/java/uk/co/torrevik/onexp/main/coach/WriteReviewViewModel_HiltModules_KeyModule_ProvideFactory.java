/*
 * Adapts WriteReviewViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>;
 * create() returns one shared instance, and get() boxes the constant true from the module.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WriteReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call, not at class load of the factory.
   */
  private static final class InstanceHolder {
    private static final WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
