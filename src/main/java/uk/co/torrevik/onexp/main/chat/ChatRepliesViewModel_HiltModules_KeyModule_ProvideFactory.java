/*
 * Exposes KeyModule's constant true through Dagger's Factory interface, using one shared instance
 * without fields.
 */
package uk.co.torrevik.onexp.main.chat;

import dagger.internal.Factory;

public final class ChatRepliesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatRepliesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the flag's value comes only from KeyModule.
    return ChatRepliesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create, when this holder class is initialized.
     */
    private static final ChatRepliesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatRepliesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
