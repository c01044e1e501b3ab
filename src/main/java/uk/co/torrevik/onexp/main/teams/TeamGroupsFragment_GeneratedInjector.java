/*
 * Declares the method Hilt calls to inject dependencies into TeamGroupsFragment.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamGroupsFragment_GeneratedInjector {
  void injectTeamGroupsFragment(TeamGroupsFragment teamGroupsFragment);
}
