/*
 * Declares the single injection method for a CoachDetailsPackagesFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachDetailsPackagesFragment_GeneratedInjector {
    void injectCoachDetailsPackagesFragment(CoachDetailsPackagesFragment coachDetailsPackagesFragment);
}
