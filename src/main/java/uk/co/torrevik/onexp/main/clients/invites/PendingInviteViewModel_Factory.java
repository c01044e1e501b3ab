/*
 * Creates PendingInviteViewModel instances for Dagger using the no-argument constructor. create()
 * returns one shared factory, and get() and newInstance() return new objects every time.
 */
package uk.co.torrevik.onexp.main.clients.invites;

import dagger.internal.Factory;

public final class PendingInviteViewModel_Factory implements Factory<PendingInviteViewModel> {
  @Override
  public PendingInviteViewModel get() {
    return newInstance();
  }

  public static PendingInviteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingInviteViewModel newInstance() {
    return new PendingInviteViewModel();
  }

  /**
   * Loading this holder on the first create() is what builds INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PendingInviteViewModel_Factory INSTANCE = new PendingInviteViewModel_Factory();
  }
}
