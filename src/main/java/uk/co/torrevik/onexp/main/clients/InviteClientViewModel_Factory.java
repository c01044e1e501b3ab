/*
 * Supplies InviteClientViewModel to Dagger. create returns one shared factory, and each get builds
 * a new view model with no dependencies through newInstance.
 */
package uk.co.torrevik.onexp.main.clients;

import dagger.internal.Factory;

public final class InviteClientViewModel_Factory implements Factory<InviteClientViewModel> {
  @Override
  public InviteClientViewModel get() {
    return newInstance();
  }

  public static InviteClientViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteClientViewModel newInstance() {
    return new InviteClientViewModel();
  }

  /**
   * The holder delays building INSTANCE until create is first called, and class initialization
   * makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final InviteClientViewModel_Factory INSTANCE = new InviteClientViewModel_Factory();
  }
}
