/*
 * Supplies ShopOrderDetailViewModel objects to Dagger. get delegates to newInstance, which builds
 * a new object on every call, while create returns one shared, stateless factory.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopOrderDetailViewModel_Factory implements Factory<ShopOrderDetailViewModel> {
  @Override
  public ShopOrderDetailViewModel get() {
    return newInstance();
  }

  public static ShopOrderDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopOrderDetailViewModel newInstance() {
    return new ShopOrderDetailViewModel();
  }

  /**
   * The holder defers building the shared factory until create first reads it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ShopOrderDetailViewModel_Factory INSTANCE = new ShopOrderDetailViewModel_Factory();
  }
}
