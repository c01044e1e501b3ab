/*
 * Builds ChatRepliesViewModel, which needs no dependencies. All callers of create share one
 * factory instance, yet each get still constructs a new view model.
 */
package uk.co.torrevik.onexp.main.chat;

import dagger.internal.Factory;

public final class ChatRepliesViewModel_Factory implements Factory<ChatRepliesViewModel> {
  @Override
  public ChatRepliesViewModel get() {
    return newInstance();
  }

  public static ChatRepliesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRepliesViewModel newInstance() {
    return new ChatRepliesViewModel();
  }

  private static final class InstanceHolder {
    private static final ChatRepliesViewModel_Factory INSTANCE = new ChatRepliesViewModel_Factory();
  }
}
