/*
 * Declares one injection method taking a TeamPlayersFragment, for a Dagger component to implement.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamPlayersFragment_GeneratedInjector {
  void injectTeamPlayersFragment(TeamPlayersFragment teamPlayersFragment);
}
