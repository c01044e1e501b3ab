/*
 * Declares the component method that performs injection into a NewSocialPostFragment.
 */
package uk.co.torrevik.onexp.main.social.posts;

public interface NewSocialPostFragment_GeneratedInjector {
  void injectNewSocialPostFragment(NewSocialPostFragment fragment);
}
