/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the BroadcastRecipientsViewModel
 * key entry can be read on demand. get boxes the constant true, and create returns one shared
 * instance built lazily inside a nested holder class.
 */
package uk.co.torrevik.onexp.main.chat.broadcast;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadcastRecipientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BroadcastRecipientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BroadcastRecipientsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when create first loads this holder.
  private static final class InstanceHolder {
    private static final BroadcastRecipientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastRecipientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
