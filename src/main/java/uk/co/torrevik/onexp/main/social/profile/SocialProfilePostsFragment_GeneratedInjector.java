/*
 * Declares the method Hilt calls to inject dependencies into SocialProfilePostsFragment.
 */
package uk.co.torrevik.onexp.main.social.profile;

public interface SocialProfilePostsFragment_GeneratedInjector {
  void injectSocialProfilePostsFragment(SocialProfilePostsFragment socialProfilePostsFragment);
}
