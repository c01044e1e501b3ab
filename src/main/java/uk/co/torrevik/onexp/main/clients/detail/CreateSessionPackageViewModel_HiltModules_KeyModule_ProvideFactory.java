/*
 * Adapts the KeyModule provide() of CreateSessionPackageViewModel_HiltModules to Dagger's Factory
 * of Boolean. Each get() returns that method's true, boxed, and create() gives back the one lazily
 * held factory.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class CreateSessionPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSessionPackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSessionPackageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, on the holder's first initialization.
   */
  private static final class InstanceHolder {
    private static final CreateSessionPackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSessionPackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
