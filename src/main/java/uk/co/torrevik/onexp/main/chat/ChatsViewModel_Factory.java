/*
 * Builds ChatsViewModel, which needs no dependencies. create returns one shared factory, while
 * every get builds a new view model.
 */
package uk.co.torrevik.onexp.main.chat;

import dagger.internal.Factory;

public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  @Override
  public ChatsViewModel get() {
    return newInstance();
  }

  public static ChatsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsViewModel newInstance() {
    return new ChatsViewModel();
  }

  private static final class InstanceHolder {
    private static final ChatsViewModel_Factory INSTANCE = new ChatsViewModel_Factory();
  }
}
