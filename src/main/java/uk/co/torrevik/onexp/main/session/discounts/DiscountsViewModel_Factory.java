/*
 * Builds DiscountsViewModel instances for Dagger. get pulls the Application from the provider on
 * each call and passes it to newInstance, which constructs a new view model every time.
 */
package uk.co.torrevik.onexp.main.session.discounts;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountsViewModel_Factory implements Factory<DiscountsViewModel> {
  private final Provider<Application> appProvider;

  public DiscountsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DiscountsViewModel get() {
    return newInstance(appProvider.get());
  }

  /**
   * Wrapping the provider defers resolving the Application until get.
   */
  public static DiscountsViewModel_Factory create(Provider<Application> appProvider) {
    return new DiscountsViewModel_Factory(appProvider);
  }

  public static DiscountsViewModel newInstance(Application app) {
    return new DiscountsViewModel(app);
  }
}
