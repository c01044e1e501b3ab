/*
 * Exposes SportFilterViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>;
 * create() hands out one shared instance, and get() boxes the true returned by the module.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class SportFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SportFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SportFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call only, so the instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final SportFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
