/*
 * Declares the method that accepts a CoachDetailsFragment for member injection.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachDetailsFragment_GeneratedInjector {
    void injectCoachDetailsFragment(CoachDetailsFragment coachDetailsFragment);
}
