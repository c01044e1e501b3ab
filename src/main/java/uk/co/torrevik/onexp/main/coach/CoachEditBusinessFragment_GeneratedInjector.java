/*
 * Declares the method for injecting a CoachEditBusinessFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachEditBusinessFragment_GeneratedInjector {
    void injectCoachEditBusinessFragment(CoachEditBusinessFragment coachEditBusinessFragment);
}
