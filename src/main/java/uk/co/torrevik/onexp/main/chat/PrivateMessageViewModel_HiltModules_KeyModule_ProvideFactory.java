/*
 * Exposes KeyModule's constant true through Dagger's Factory interface, using one shared instance
 * without fields.
 */
package uk.co.torrevik.onexp.main.chat;

import dagger.internal.Factory;

public final class PrivateMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivateMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when the holder class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the flag's value comes only from KeyModule.
    return PrivateMessageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrivateMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
