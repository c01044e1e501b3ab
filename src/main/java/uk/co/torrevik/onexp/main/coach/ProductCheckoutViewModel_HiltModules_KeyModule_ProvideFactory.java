/*
 * Wraps ProductCheckoutViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>;
 * create() returns one lazily created shared instance, and get() boxes the constant true the
 * module returns.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class ProductCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call only.
   */
  private static final class InstanceHolder {
    private static final ProductCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
