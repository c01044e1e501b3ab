/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean so the ArchiveChatViewModel key entry
 * can be read on demand. get boxes the constant true, and create returns one shared instance kept
 * in a nested holder.
 */
package uk.co.torrevik.onexp.main.chat.archivechat;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArchiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArchiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArchiveChatViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when create first loads this holder class.
  private static final class InstanceHolder {
    private static final ArchiveChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
