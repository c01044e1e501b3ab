/*
 * Declares the method Hilt calls to inject dependencies into SocialProfileFragment.
 */
package uk.co.torrevik.onexp.main.social.profile;

public interface SocialProfileFragment_GeneratedInjector {
  void injectSocialProfileFragment(SocialProfileFragment socialProfileFragment);
}
