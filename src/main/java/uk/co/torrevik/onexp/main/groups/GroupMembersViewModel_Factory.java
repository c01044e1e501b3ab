/*
 * Makes GroupMembersViewModel objects for Dagger. Because the constructor takes nothing, get
 * simply defers to newInstance, which returns a new object on every call.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
  @Override
  public GroupMembersViewModel get() {
    return newInstance();
  }

  public static GroupMembersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMembersViewModel newInstance() {
    return new GroupMembersViewModel();
  }

  /**
   * INSTANCE is built lazily when create first reads it and reused after that.
   */
  private static final class InstanceHolder {
    private static final GroupMembersViewModel_Factory INSTANCE = new GroupMembersViewModel_Factory();
  }
}
