/*
 * Gives Dagger ClientBookingViewModel objects: create() returns one shared factory, while each
 * get() makes a new view model through newInstance().
 */
package uk.co.torrevik.onexp.main.feed;

import dagger.internal.Factory;

public final class ClientBookingViewModel_Factory implements Factory<ClientBookingViewModel> {
  @Override
  public ClientBookingViewModel get() {
    return newInstance();
  }

  public static ClientBookingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientBookingViewModel newInstance() {
    return new ClientBookingViewModel();
  }

  /**
   * Holder loads lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ClientBookingViewModel_Factory INSTANCE = new ClientBookingViewModel_Factory();
  }
}
