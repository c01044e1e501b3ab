/*
 * Builds GroupsViewModel objects for Dagger. get calls newInstance, which runs the no-argument
 * constructor and so yields a new object each call.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  @Override
  public GroupsViewModel get() {
    return newInstance();
  }

  public static GroupsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsViewModel newInstance() {
    return new GroupsViewModel();
  }

  /**
   * Created once, on the first create call, and reused.
   */
  private static final class InstanceHolder {
    private static final GroupsViewModel_Factory INSTANCE = new GroupsViewModel_Factory();
  }
}
