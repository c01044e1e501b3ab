/*
 * Supplies KeyModule's constant true entry to Dagger as a Boolean factory. get() and provide()
 * both delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package uk.co.torrevik.onexp.main.packages;

import dagger.internal.Factory;

public final class CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePackageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is built when create() first touches this holder, through JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
