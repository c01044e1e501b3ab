/*
 * Builds PrivateMessageViewModel, which takes no dependencies. One factory instance is shared by
 * all callers of create, but each get returns a newly constructed view model.
 */
package uk.co.torrevik.onexp.main.chat;

import dagger.internal.Factory;

public final class PrivateMessageViewModel_Factory implements Factory<PrivateMessageViewModel> {
  @Override
  public PrivateMessageViewModel get() {
    return newInstance();
  }

  public static PrivateMessageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivateMessageViewModel newInstance() {
    return new PrivateMessageViewModel();
  }

  private static final class InstanceHolder {
    private static final PrivateMessageViewModel_Factory INSTANCE = new PrivateMessageViewModel_Factory();
  }
}
