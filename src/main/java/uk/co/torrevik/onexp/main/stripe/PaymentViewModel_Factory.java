/*
 * Creates PaymentViewModel objects for Dagger with no dependencies, using one shared factory
 * object.
 */
package uk.co.torrevik.onexp.main.stripe;

import dagger.internal.Factory;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  @Override
  public PaymentViewModel get() {
    // A new view model is built on each call; nothing is cached.
    return newInstance();
  }

  public static PaymentViewModel_Factory create() {
    // The JVM creates the holder's instance once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }

  private static final class InstanceHolder {
    private static final PaymentViewModel_Factory INSTANCE = new PaymentViewModel_Factory();
  }
}
