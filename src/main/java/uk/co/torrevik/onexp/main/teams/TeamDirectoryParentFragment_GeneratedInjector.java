/*
 * Declares the method Hilt calls to inject dependencies into TeamDirectoryParentFragment.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamDirectoryParentFragment_GeneratedInjector {
  void injectTeamDirectoryParentFragment(TeamDirectoryParentFragment teamDirectoryParentFragment);
}
