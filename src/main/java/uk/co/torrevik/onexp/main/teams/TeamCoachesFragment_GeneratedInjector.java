/*
 * Declares the method Hilt calls to inject dependencies into TeamCoachesFragment.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamCoachesFragment_GeneratedInjector {
  void injectTeamCoachesFragment(TeamCoachesFragment teamCoachesFragment);
}
