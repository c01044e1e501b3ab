/*
 * Creates GroupSharedMediaViewModel objects for Dagger. No dependencies are needed, so get
 * delegates to newInstance, and newInstance constructs a fresh view model each time it runs.
 */
package uk.co.torrevik.onexp.main.groups;

import dagger.internal.Factory;

public final class GroupSharedMediaViewModel_Factory implements Factory<GroupSharedMediaViewModel> {
  @Override
  public GroupSharedMediaViewModel get() {
    return newInstance();
  }

  public static GroupSharedMediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupSharedMediaViewModel newInstance() {
    return new GroupSharedMediaViewModel();
  }

  /**
   * The holder defers creating INSTANCE until create first reads it, and every later call shares
   * that object.
   */
  private static final class InstanceHolder {
    private static final GroupSharedMediaViewModel_Factory INSTANCE = new GroupSharedMediaViewModel_Factory();
  }
}
