/*
 * Declares a single injection entry point taking a FeedFragment.
 */
package uk.co.torrevik.onexp.main.feed;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
