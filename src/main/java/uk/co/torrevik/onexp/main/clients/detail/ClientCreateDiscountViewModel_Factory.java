/*
 * Creates ClientCreateDiscountViewModel instances for Dagger. The view model needs no constructor
 * arguments, so the factory is stateless, and create hands out a single shared instance of it.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientCreateDiscountViewModel_Factory implements Factory<ClientCreateDiscountViewModel> {
  @Override
  public ClientCreateDiscountViewModel get() {
    // Builds a fresh view model on each call; only the factory object is reused.
    return newInstance();
  }

  public static ClientCreateDiscountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientCreateDiscountViewModel newInstance() {
    return new ClientCreateDiscountViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create causes InstanceHolder to load.
     */
    private static final ClientCreateDiscountViewModel_Factory INSTANCE = new ClientCreateDiscountViewModel_Factory();
  }
}
