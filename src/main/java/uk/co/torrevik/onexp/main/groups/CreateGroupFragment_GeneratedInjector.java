/*
 * Declares a single method that receives a CreateGroupFragment to be injected.
 */
package uk.co.torrevik.onexp.main.groups;

public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
