/*
 * Declares the method that injects a CoachListFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachListFragment_GeneratedInjector {
    void injectCoachListFragment(CoachListFragment coachListFragment);
}
