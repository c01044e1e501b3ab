/*
 * Declares one method that takes a CoachShopProductsFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface CoachShopProductsFragment_GeneratedInjector {
  void injectCoachShopProductsFragment(CoachShopProductsFragment coachShopProductsFragment);
}
