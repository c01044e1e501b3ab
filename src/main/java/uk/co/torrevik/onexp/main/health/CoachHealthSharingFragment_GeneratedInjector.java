/*
 * Declares one method that performs member injection on a CoachHealthSharingFragment instance.
 */
package uk.co.torrevik.onexp.main.health;

public interface CoachHealthSharingFragment_GeneratedInjector {
  void injectCoachHealthSharingFragment(CoachHealthSharingFragment coachHealthSharingFragment);
}
