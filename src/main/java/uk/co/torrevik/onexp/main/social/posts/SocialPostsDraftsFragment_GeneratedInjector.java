/*
 * Declares the component method that injects a SocialPostsDraftsFragment instance.
 */
package uk.co.torrevik.onexp.main.social.posts;

public interface SocialPostsDraftsFragment_GeneratedInjector {
  void injectSocialPostsDraftsFragment(SocialPostsDraftsFragment fragment);
}
