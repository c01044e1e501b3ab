/*
 * Hands Dagger WriteReviewViewModel instances: create() always returns the same factory, and get()
 * constructs a new view model through newInstance() each time.
 */
package uk.co.torrevik.onexp.main.coach;

import dagger.internal.Factory;

public final class WriteReviewViewModel_Factory implements Factory<WriteReviewViewModel> {
  @Override
  public WriteReviewViewModel get() {
    return newInstance();
  }

  public static WriteReviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteReviewViewModel newInstance() {
    return new WriteReviewViewModel();
  }

  /**
   * Lazy holder, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WriteReviewViewModel_Factory INSTANCE = new WriteReviewViewModel_Factory();
  }
}
