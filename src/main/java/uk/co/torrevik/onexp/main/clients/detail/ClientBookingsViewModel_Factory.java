/*
 * Creates ClientBookingsViewModel instances for Dagger. The view model has a no-argument
 * constructor, so this factory holds no state and is shared as a single instance through create.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class ClientBookingsViewModel_Factory implements Factory<ClientBookingsViewModel> {
  @Override
  public ClientBookingsViewModel get() {
    // Returns a new view model on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static ClientBookingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientBookingsViewModel newInstance() {
    return new ClientBookingsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    private static final ClientBookingsViewModel_Factory INSTANCE = new ClientBookingsViewModel_Factory();
  }
}
