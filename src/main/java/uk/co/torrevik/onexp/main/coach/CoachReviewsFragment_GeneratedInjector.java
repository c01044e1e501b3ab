/*
 * Declares the method that accepts a CoachReviewsFragment for injection.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachReviewsFragment_GeneratedInjector {
    void injectCoachReviewsFragment(CoachReviewsFragment coachReviewsFragment);
}
