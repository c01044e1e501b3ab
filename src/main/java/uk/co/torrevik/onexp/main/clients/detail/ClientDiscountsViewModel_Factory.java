/*
 * Creates ClientDiscountsViewModel instances for Dagger. The view model takes no constructor
 * arguments, so this factory keeps no state, and create returns one shared instance of it.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientDiscountsViewModel_Factory implements Factory<ClientDiscountsViewModel> {
  @Override
  public ClientDiscountsViewModel get() {
    // Each call produces a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static ClientDiscountsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientDiscountsViewModel newInstance() {
    return new ClientDiscountsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first loads InstanceHolder.
     */
    private static final ClientDiscountsViewModel_Factory INSTANCE = new ClientDiscountsViewModel_Factory();
  }
}
