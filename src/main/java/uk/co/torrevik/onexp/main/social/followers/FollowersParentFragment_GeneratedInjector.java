/*
 * Declares the one method an implementer uses to fill FollowersParentFragment's injected members.
 */
package uk.co.torrevik.onexp.main.social.followers;

public interface FollowersParentFragment_GeneratedInjector {
  void injectFollowersParentFragment(FollowersParentFragment followersParentFragment);
}
