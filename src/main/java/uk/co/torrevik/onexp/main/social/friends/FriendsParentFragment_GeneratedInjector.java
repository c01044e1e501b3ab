/*
 * Declares the one method an implementer uses to fill FriendsParentFragment's injected members.
 */
package uk.co.torrevik.onexp.main.social.friends;

public interface FriendsParentFragment_GeneratedInjector {
  void injectFriendsParentFragment(FriendsParentFragment friendsParentFragment);
}
