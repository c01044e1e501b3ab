/*
 * Declares one method that takes a CoachShopEditFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface CoachShopEditFragment_GeneratedInjector {
  void injectCoachShopEditFragment(CoachShopEditFragment coachShopEditFragment);
}
