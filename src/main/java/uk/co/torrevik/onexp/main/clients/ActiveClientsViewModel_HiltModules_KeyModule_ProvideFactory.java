/*
 * Adapts ActiveClientsViewModel_HiltModules.KeyModule's constant true into a Dagger Factory of
 * Boolean. get boxes the value, and create returns one shared, stateless factory.
 */
package uk.co.torrevik.onexp.main.clients;

import dagger.internal.Factory;

public final class ActiveClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActiveClientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is constructed on the first create call, and exactly once.
   */
  private static final class InstanceHolder {
    private static final ActiveClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
