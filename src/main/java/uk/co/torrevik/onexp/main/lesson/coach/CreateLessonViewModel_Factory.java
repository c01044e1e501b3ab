/*
 * Builds CreateLessonViewModel instances for Dagger by reading the Application from the held
 * provider.
 */
package uk.co.torrevik.onexp.main.lesson.coach;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLessonViewModel_Factory implements Factory<CreateLessonViewModel> {
  private final Provider<Application> appProvider;

  public CreateLessonViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CreateLessonViewModel get() {
    return newInstance(appProvider.get());
  }

  public static CreateLessonViewModel_Factory create(Provider<Application> appProvider) {
    return new CreateLessonViewModel_Factory(appProvider);
  }

  /**
   * The static construction path works without a factory instance. get() uses it, so both paths
   * match.
   */
  public static CreateLessonViewModel newInstance(Application app) {
    return new CreateLessonViewModel(app);
  }
}
