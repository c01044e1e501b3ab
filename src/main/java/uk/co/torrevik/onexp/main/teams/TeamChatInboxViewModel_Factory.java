/*
 * Creates TeamChatInboxViewModel objects for Dagger with no dependencies, through one shared
 * factory object.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class TeamChatInboxViewModel_Factory implements Factory<TeamChatInboxViewModel> {
  @Override
  public TeamChatInboxViewModel get() {
    // Builds a new view model on each call and caches nothing.
    return newInstance();
  }

  public static TeamChatInboxViewModel_Factory create() {
    // The holder loads on the first call, so the JVM creates the singleton lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static TeamChatInboxViewModel newInstance() {
    return new TeamChatInboxViewModel();
  }

  private static final class InstanceHolder {
    private static final TeamChatInboxViewModel_Factory INSTANCE = new TeamChatInboxViewModel_Factory();
  }
}
