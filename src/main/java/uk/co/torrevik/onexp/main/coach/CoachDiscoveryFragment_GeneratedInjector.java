/*
 * Declares the method used to inject a CoachDiscoveryFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface CoachDiscoveryFragment_GeneratedInjector {
    void injectCoachDiscoveryFragment(CoachDiscoveryFragment coachDiscoveryFragment);
}
