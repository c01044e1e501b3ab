/*
 * Builds CreateDiscountViewModel instances for Dagger. get resolves the Application from the
 * stored provider at call time and hands it to newInstance, so every call returns a new view
 * model.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDiscountViewModel_Factory implements Factory<CreateDiscountViewModel> {
  private final Provider<Application> appProvider;

  public CreateDiscountViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CreateDiscountViewModel get() {
    return newInstance(appProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is resolved until get runs.
   */
  public static CreateDiscountViewModel_Factory create(Provider<Application> appProvider) {
    return new CreateDiscountViewModel_Factory(appProvider);
  }

  public static CreateDiscountViewModel newInstance(Application app) {
    return new CreateDiscountViewModel(app);
  }
}
