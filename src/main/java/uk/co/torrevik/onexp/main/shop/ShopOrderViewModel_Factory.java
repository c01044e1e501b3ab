/*
 * Supplies ShopOrderViewModel objects to Dagger. get calls newInstance, which constructs a new
 * object on every call, and create returns one shared factory.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopOrderViewModel_Factory implements Factory<ShopOrderViewModel> {
  @Override
  public ShopOrderViewModel get() {
    return newInstance();
  }

  public static ShopOrderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopOrderViewModel newInstance() {
    return new ShopOrderViewModel();
  }

  /**
   * The factory is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ShopOrderViewModel_Factory INSTANCE = new ShopOrderViewModel_Factory();
  }
}
