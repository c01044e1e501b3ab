/*
 * Creates TeamGroupsViewModel objects for Dagger with no dependencies, using one shared factory
 * object.
 */
package uk.co.torrevik.onexp.main.teams;

import dagger.internal.Factory;

public final class TeamGroupsViewModel_Factory implements Factory<TeamGroupsViewModel> {
  @Override
  public TeamGroupsViewModel get() {
    // A new view model is built on each call; nothing is cached.
    return newInstance();
  }

  public static TeamGroupsViewModel_Factory create() {
    // The holder loads on the first call, so the JVM builds the singleton lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static TeamGroupsViewModel newInstance() {
    return new TeamGroupsViewModel();
  }

  private static final class InstanceHolder {
    private static final TeamGroupsViewModel_Factory INSTANCE = new TeamGroupsViewModel_Factory();
  }
}
