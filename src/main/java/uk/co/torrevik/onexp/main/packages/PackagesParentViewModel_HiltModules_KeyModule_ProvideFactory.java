/*
 * Exposes KeyModule's true value for PackagesParentViewModel as a Dagger Boolean factory. get()
 * boxes the result of provide(), which forwards to KeyModule.provide(), and create() reuses a
 * single instance.
 */
package uk.co.torrevik.onexp.main.packages;

import dagger.internal.Factory;

public final class PackagesParentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PackagesParentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackagesParentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation creates the single instance on first use of create().
   */
  private static final class InstanceHolder {
    private static final PackagesParentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesParentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
