/*
 * Declares one injection method taking a TeamManagementParentFragment, for a Dagger component to
 * implement.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamManagementParentFragment_GeneratedInjector {
  void injectTeamManagementParentFragment(
      TeamManagementParentFragment teamManagementParentFragment);
}
