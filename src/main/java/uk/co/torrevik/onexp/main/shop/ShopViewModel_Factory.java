/*
 * Supplies ShopViewModel objects to Dagger. get delegates to newInstance, which builds a new
 * object each call, while create returns one shared factory.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  @Override
  public ShopViewModel get() {
    return newInstance();
  }

  public static ShopViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopViewModel newInstance() {
    return new ShopViewModel();
  }

  /**
   * The shared factory is created only when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final ShopViewModel_Factory INSTANCE = new ShopViewModel_Factory();
  }
}
