/*
 * Supplies CreateSessionBalancesViewModel objects to Dagger. The factory needs no dependencies, so
 * create() returns one shared factory. get() and newInstance() build a new ViewModel on every
 * call.
 */
package uk.co.torrevik.onexp.main.clients.detail;

import dagger.internal.Factory;

public final class CreateSessionBalancesViewModel_Factory implements Factory<CreateSessionBalancesViewModel> {
  @Override
  public CreateSessionBalancesViewModel get() {
    return newInstance();
  }

  public static CreateSessionBalancesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateSessionBalancesViewModel newInstance() {
    return new CreateSessionBalancesViewModel();
  }

  /**
   * INSTANCE is built once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CreateSessionBalancesViewModel_Factory INSTANCE = new CreateSessionBalancesViewModel_Factory();
  }
}
