/*
 * Declares the single method that injects a CoachShopFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachShopFragment_GeneratedInjector {
    void injectCoachShopFragment(CoachShopFragment coachShopFragment);
}
