/*
 * Declares the single method through which a CoachSessionsFragment receives its injected
 * dependencies.
 */
package uk.co.torrevik.onexp.main.session;

public interface CoachSessionsFragment_GeneratedInjector {
  void injectCoachSessionsFragment(CoachSessionsFragment coachSessionsFragment);
}
