/*
 * Supplies ArchiveChatViewModel objects through Dagger's Factory contract. create always returns
 * the same factory, held in a nested class and built on first access, while each get call
 * constructs a new view model with no arguments.
 */
package uk.co.torrevik.onexp.main.chat.archivechat;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArchiveChatViewModel_Factory implements Factory<ArchiveChatViewModel> {
  @Override
  public ArchiveChatViewModel get() {
    return newInstance();
  }

  public static ArchiveChatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchiveChatViewModel newInstance() {
    return new ArchiveChatViewModel();
  }

  private static final class InstanceHolder {
    private static final ArchiveChatViewModel_Factory INSTANCE = new ArchiveChatViewModel_Factory();
  }
}
