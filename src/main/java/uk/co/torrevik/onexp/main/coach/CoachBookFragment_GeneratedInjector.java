/*
 * Declares the method that accepts a CoachBookFragment for member injection.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachBookFragment_GeneratedInjector {
    void injectCoachBookFragment(CoachBookFragment coachBookFragment);
}
