/*
 * Constructs OnlineLessonsRecyclerUpcomingViewModel for Dagger from an Application. The stored
 * provider is queried on each get(), and the Application it returns goes through newInstance() to
 * the constructor, so every call gives a new view model. create() wraps each provider in a new
 * factory instead of reusing one.
 */
package uk.co.torrevik.onexp.main.onlinelessons;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineLessonsRecyclerUpcomingViewModel_Factory implements Factory<OnlineLessonsRecyclerUpcomingViewModel> {
  // Read only in get(), which defers resolving the Application until a view model is requested.
  private final Provider<Application> appProvider;

  public OnlineLessonsRecyclerUpcomingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OnlineLessonsRecyclerUpcomingViewModel get() {
    return newInstance(appProvider.get());
  }

  public static OnlineLessonsRecyclerUpcomingViewModel_Factory create(
      Provider<Application> appProvider) {
    // No shared instance exists here, because each factory is tied to the provider it was given.
    return new OnlineLessonsRecyclerUpcomingViewModel_Factory(appProvider);
  }

  public static OnlineLessonsRecyclerUpcomingViewModel newInstance(Application app) {
    return new OnlineLessonsRecyclerUpcomingViewModel(app);
  }
}
