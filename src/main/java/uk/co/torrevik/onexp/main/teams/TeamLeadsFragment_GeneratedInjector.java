/*
 * Declares the method Hilt calls to inject dependencies into TeamLeadsFragment.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamLeadsFragment_GeneratedInjector {
  void injectTeamLeadsFragment(TeamLeadsFragment teamLeadsFragment);
}
