/*
 * Supplies ChatInboxViewModel objects through Dagger's Factory contract. The factory is one shared
 * instance, created on first use of the holder class, and each get call builds a new view model
 * that takes no dependencies.
 */
package uk.co.torrevik.onexp.main.chat.activeChat;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatInboxViewModel_Factory implements Factory<ChatInboxViewModel> {
  @Override
  public ChatInboxViewModel get() {
    return newInstance();
  }

  public static ChatInboxViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatInboxViewModel newInstance() {
    return new ChatInboxViewModel();
  }

  private static final class InstanceHolder {
    private static final ChatInboxViewModel_Factory INSTANCE = new ChatInboxViewModel_Factory();
  }
}
