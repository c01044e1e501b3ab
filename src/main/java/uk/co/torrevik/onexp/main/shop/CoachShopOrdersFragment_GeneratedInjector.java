/*
 * Declares one method that takes a CoachShopOrdersFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface CoachShopOrdersFragment_GeneratedInjector {
  void injectCoachShopOrdersFragment(CoachShopOrdersFragment coachShopOrdersFragment);
}
