/*
 * Builds AllMediaViewModel for Dagger by reading an Application from the stored provider on every
 * get() and passing it to the constructor. create() wraps each given provider in a new factory
 * instead of sharing one.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllMediaViewModel_Factory implements Factory<AllMediaViewModel> {
  // Queried only inside get(), so no Application has to exist when the factory is built.
  private final Provider<Application> appProvider;

  public AllMediaViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AllMediaViewModel get() {
    // Each call fetches the Application and makes a new view model, so two calls return two
    // distinct objects.
    return newInstance(appProvider.get());
  }

  public static AllMediaViewModel_Factory create(Provider<Application> appProvider) {
    return new AllMediaViewModel_Factory(appProvider);
  }

  public static AllMediaViewModel newInstance(Application app) {
    return new AllMediaViewModel(app);
  }
}
