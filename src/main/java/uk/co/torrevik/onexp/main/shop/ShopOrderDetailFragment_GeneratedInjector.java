/*
 * Declares one method that takes a ShopOrderDetailFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface ShopOrderDetailFragment_GeneratedInjector {
  void injectShopOrderDetailFragment(ShopOrderDetailFragment shopOrderDetailFragment);
}
