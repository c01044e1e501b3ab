/*
 * Creates LessonDetailViewModel instances. They take no dependencies, so one shared factory
 * instance serves every request.
 */
package uk.co.torrevik.onexp.main.lesson;

import dagger.internal.Factory;

public final class LessonDetailViewModel_Factory implements Factory<LessonDetailViewModel> {
  @Override
  public LessonDetailViewModel get() {
    return newInstance();
  }

  public static LessonDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonDetailViewModel newInstance() {
    return new LessonDetailViewModel();
  }

  /**
   * The instance is created lazily on the first create() call through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final LessonDetailViewModel_Factory INSTANCE = new LessonDetailViewModel_Factory();
  }
}
