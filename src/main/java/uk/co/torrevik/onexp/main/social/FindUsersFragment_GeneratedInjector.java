/*
 * Declares the one method an implementer uses to fill FindUsersFragment's injected members.
 */
package uk.co.torrevik.onexp.main.social;

public interface FindUsersFragment_GeneratedInjector {
  void injectFindUsersFragment(FindUsersFragment findUsersFragment);
}
