/*
 * Supplies ProductCheckoutViewModel to Dagger: create() returns one shared factory, and each get()
 * call builds a fresh view model through newInstance().
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class ProductCheckoutViewModel_Factory implements Factory<ProductCheckoutViewModel> {
  @Override
  public ProductCheckoutViewModel get() {
    return newInstance();
  }

  public static ProductCheckoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCheckoutViewModel newInstance() {
    return new ProductCheckoutViewModel();
  }

  /**
   * Loaded only on the first create() call, so the shared factory is built lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final ProductCheckoutViewModel_Factory INSTANCE = new ProductCheckoutViewModel_Factory();
  }
}
