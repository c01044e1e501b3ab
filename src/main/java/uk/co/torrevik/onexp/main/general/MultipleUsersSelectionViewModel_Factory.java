/*
 * Supplies Dagger with MultipleUsersSelectionViewModel objects. get reads the Application from the
 * stored provider and hands it to newInstance, which builds a new view model, so every call
 * returns a distinct object.
 */
package uk.co.torrevik.onexp.main.general;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleUsersSelectionViewModel_Factory implements Factory<MultipleUsersSelectionViewModel> {
  /**
   * This provider is queried on each get call, not once when the factory is built.
   */
  private final Provider<Application> appProvider;

  public MultipleUsersSelectionViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MultipleUsersSelectionViewModel get() {
    return newInstance(appProvider.get());
  }

  public static MultipleUsersSelectionViewModel_Factory create(
      Provider<Application> appProvider) {
    return new MultipleUsersSelectionViewModel_Factory(appProvider);
  }

  public static MultipleUsersSelectionViewModel newInstance(Application app) {
    return new MultipleUsersSelectionViewModel(app);
  }
}
