/*
 * Declares the method through which a RecommendationFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.recommendations;

public interface RecommendationFragment_GeneratedInjector {
  void injectRecommendationFragment(RecommendationFragment recommendationFragment);
}
