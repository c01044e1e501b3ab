/*
 * Supplies CreateChatViewModel objects through Dagger's Factory contract. create always returns
 * the same factory, held in a nested class and built on first access, while each get call
 * constructs a new view model with no arguments.
 */
package uk.co.torrevik.onexp.main.chat.createChat;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateChatViewModel_Factory implements Factory<CreateChatViewModel> {
  @Override
  public CreateChatViewModel get() {
    return newInstance();
  }

  public static CreateChatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateChatViewModel newInstance() {
    return new CreateChatViewModel();
  }

  private static final class InstanceHolder {
    private static final CreateChatViewModel_Factory INSTANCE = new CreateChatViewModel_Factory();
  }
}
