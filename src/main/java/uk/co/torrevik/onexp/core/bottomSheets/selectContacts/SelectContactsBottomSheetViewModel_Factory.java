/*
 * Builds SelectContactsBottomSheetViewModel instances from an Application supplied by a Provider.
 * Here create returns a new factory on each call. get asks the provider for the Application every
 * time and passes it to newInstance, which constructs the view model.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectContacts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectContactsBottomSheetViewModel_Factory implements Factory<SelectContactsBottomSheetViewModel> {
  private final Provider<Application> appProvider;

  public SelectContactsBottomSheetViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SelectContactsBottomSheetViewModel get() {
    return newInstance(appProvider.get());
  }

  public static SelectContactsBottomSheetViewModel_Factory create(
      Provider<Application> appProvider) {
    return new SelectContactsBottomSheetViewModel_Factory(appProvider);
  }

  public static SelectContactsBottomSheetViewModel newInstance(Application app) {
    return new SelectContactsBottomSheetViewModel(app);
  }
}
