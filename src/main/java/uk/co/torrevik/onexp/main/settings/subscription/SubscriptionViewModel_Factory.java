/*
 * Supplies SubscriptionViewModel objects to Dagger. get delegates to newInstance, which builds a
 * new object on every call, while create returns one shared factory.
 */
package uk.co.torrevik.onexp.main.settings.subscription;

import dagger.internal.Factory;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  @Override
  public SubscriptionViewModel get() {
    return newInstance();
  }

  public static SubscriptionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionViewModel newInstance() {
    return new SubscriptionViewModel();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, and JVM
   * class initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final SubscriptionViewModel_Factory INSTANCE = new SubscriptionViewModel_Factory();
  }
}
