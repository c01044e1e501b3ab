/*
 * Declares the method for injecting a CoachProductCheckoutFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachProductCheckoutFragment_GeneratedInjector {
    void injectCoachProductCheckoutFragment(CoachProductCheckoutFragment coachProductCheckoutFragment);
}
