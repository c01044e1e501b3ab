/*
 * Exposes the KeyModule provide result to Dagger as a Factory of Boolean. Create returns one
 * shared instance, and get boxes the constant true into a Boolean.
 */
package uk.co.torrevik.onexp.main.settings.stripe;

import dagger.internal.Factory;

public final class ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers building INSTANCE until create is first called, and the JVM builds it
   * only once.
   */
  private static final class InstanceHolder {
    private static final ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
