/*
 * Builds OnlineLessonsRecyclerPastViewModel for Dagger from an Application. The factory keeps a
 * provider, and get() asks it for the Application on every call, then passes that to
 * newInstance(), which calls the constructor. create() makes a new factory for each provider it
 * receives, with no shared instance.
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
public final class OnlineLessonsRecyclerPastViewModel_Factory implements Factory<OnlineLessonsRecyclerPastViewModel> {
  // Stored without being read, so the Application is only resolved when get() runs.
  private final Provider<Application> appProvider;

  public OnlineLessonsRecyclerPastViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OnlineLessonsRecyclerPastViewModel get() {
    return newInstance(appProvider.get());
  }

  public static OnlineLessonsRecyclerPastViewModel_Factory create(Provider<Application> appProvider) {
    // Unlike the no-argument factories, this has no singleton holder, because each factory depends
    // on the provider passed in.
    return new OnlineLessonsRecyclerPastViewModel_Factory(appProvider);
  }

  public static OnlineLessonsRecyclerPastViewModel newInstance(Application app) {
    return new OnlineLessonsRecyclerPastViewModel(app);
  }
}
