/*
 * Provides SubscriptionsViewModel to Dagger without any dependencies. create() reuses one factory,
 * while get() and newInstance() each construct a separate ViewModel.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  @Override
  public SubscriptionsViewModel get() {
    return newInstance();
  }

  public static SubscriptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsViewModel newInstance() {
    return new SubscriptionsViewModel();
  }

  /**
   * The holder defers creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final SubscriptionsViewModel_Factory INSTANCE = new SubscriptionsViewModel_Factory();
  }
}
