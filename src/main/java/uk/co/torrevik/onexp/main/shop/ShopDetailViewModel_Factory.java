/*
 * Supplies ShopDetailViewModel objects to Dagger. get delegates to newInstance, which creates a
 * new object per call, and create returns one shared factory.
 */
package uk.co.torrevik.onexp.main.shop;

import dagger.internal.Factory;

public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
  @Override
  public ShopDetailViewModel get() {
    return newInstance();
  }

  public static ShopDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopDetailViewModel newInstance() {
    return new ShopDetailViewModel();
  }

  /**
   * The shared factory is built only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ShopDetailViewModel_Factory INSTANCE = new ShopDetailViewModel_Factory();
  }
}
