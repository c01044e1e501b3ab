/*
 * Supplies OnlineLessonsRecyclerPendingViewModel to Dagger. The factory holds a provider, and
 * get() fetches the Application from it on each call, then hands it to newInstance(), which calls
 * the constructor. Each get() therefore yields a new view model. create() builds a fresh factory
 * for every provider passed in.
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
public final class OnlineLessonsRecyclerPendingViewModel_Factory implements Factory<OnlineLessonsRecyclerPendingViewModel> {
  // Kept unread until get(), so building the factory needs no Application yet.
  private final Provider<Application> appProvider;

  public OnlineLessonsRecyclerPendingViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OnlineLessonsRecyclerPendingViewModel get() {
    // The Application is looked up per call rather than cached in the factory.
    return newInstance(appProvider.get());
  }

  public static OnlineLessonsRecyclerPendingViewModel_Factory create(
      Provider<Application> appProvider) {
    return new OnlineLessonsRecyclerPendingViewModel_Factory(appProvider);
  }

  public static OnlineLessonsRecyclerPendingViewModel newInstance(Application app) {
    return new OnlineLessonsRecyclerPendingViewModel(app);
  }
}
