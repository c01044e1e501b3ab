/*
 * Builds AddMediaLabelViewModel instances for Dagger, passing each one an Application taken from
 * the provider given at construction.
 */
package uk.co.torrevik.onexp.main.media.labels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMediaLabelViewModel_Factory implements Factory<AddMediaLabelViewModel> {
  private final Provider<Application> appProvider;

  public AddMediaLabelViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AddMediaLabelViewModel get() {
    // The provider is asked again on every get(), so each new view model receives whatever
    // Application the provider returns at that moment.
    return newInstance(appProvider.get());
  }

  public static AddMediaLabelViewModel_Factory create(Provider<Application> appProvider) {
    // Unlike the no-dependency factories, this returns a new factory on each call because every
    // instance holds its own provider.
    return new AddMediaLabelViewModel_Factory(appProvider);
  }

  public static AddMediaLabelViewModel newInstance(Application app) {
    return new AddMediaLabelViewModel(app);
  }
}
