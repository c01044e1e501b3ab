/*
 * Declares one method that takes a GroupDetailsFragment to be injected.
 */
package uk.co.torrevik.onexp.main.groups;

public interface GroupDetailsFragment_GeneratedInjector {
  void injectGroupDetailsFragment(GroupDetailsFragment groupDetailsFragment);
}
