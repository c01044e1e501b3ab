/*
 * Builds RecommendationViewModel instances, which need no arguments. create() returns one shared
 * factory because it holds no state, and each get() makes a new view model.
 */
package uk.co.torrevik.onexp.main.recommendations;

import dagger.internal.Factory;

public final class RecommendationViewModel_Factory implements Factory<RecommendationViewModel> {
  @Override
  public RecommendationViewModel get() {
    return newInstance();
  }

  public static RecommendationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationViewModel newInstance() {
    return new RecommendationViewModel();
  }

  private static final class InstanceHolder {
    private static final RecommendationViewModel_Factory INSTANCE = new RecommendationViewModel_Factory();
  }
}
