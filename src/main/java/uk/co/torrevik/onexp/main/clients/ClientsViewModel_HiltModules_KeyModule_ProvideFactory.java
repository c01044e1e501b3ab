/*
 * Turns ClientsViewModel_HiltModules.KeyModule's constant true into a Dagger Factory of Boolean.
 * get boxes the value from provide, and create shares one stateless factory.
 */
package uk.co.torrevik.onexp.main.clients;

import dagger.internal.Factory;

public final class ClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call, once, under JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
