/*
 * Declares a single injection entry point taking a WriteReviewFragment.
 */
package uk.co.torrevik.onexp.main.coach;

public interface WriteReviewFragment_GeneratedInjector {
  void injectWriteReviewFragment(WriteReviewFragment writeReviewFragment);
}
