/*
 * Declares the single method through which a CoachClientSessionBalancesFragment instance receives
 * its injected members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface CoachClientSessionBalancesFragment_GeneratedInjector {
  void injectCoachClientSessionBalancesFragment(
      CoachClientSessionBalancesFragment CoachClientSessionBalancesFragment);
}
