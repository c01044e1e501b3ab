/*
 * Creates ArchivedClientsViewModel instances for Dagger. Because the view model takes no
 * constructor arguments, the factory is stateless, and one shared instance is handed out by
 * create.
 */
package uk.co.torrevik.onexp.main.clients.archived;

import dagger.internal.Factory;

public final class ArchivedClientsViewModel_Factory implements Factory<ArchivedClientsViewModel> {
  @Override
  public ArchivedClientsViewModel get() {
    // Every call builds a fresh view model; only the factory object itself is shared.
    return newInstance();
  }

  public static ArchivedClientsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchivedClientsViewModel newInstance() {
    return new ArchivedClientsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first loads InstanceHolder.
     */
    private static final ArchivedClientsViewModel_Factory INSTANCE = new ArchivedClientsViewModel_Factory();
  }
}
