/*
 * Declares one method that takes a CoachShopDetailFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface CoachShopDetailFragment_GeneratedInjector {
  void injectCoachShopDetailFragment(CoachShopDetailFragment coachShopDetailFragment);
}
