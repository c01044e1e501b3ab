/*
 * Declares one method that accepts a GroupsFragment to be injected.
 */
package uk.co.torrevik.onexp.main.groups;

public interface GroupsFragment_GeneratedInjector {
  void injectGroupsFragment(GroupsFragment groupsFragment);
}
