/*
 * Presents the key module's provide() as a Dagger Factory<Boolean>. get() boxes the result, which
 * is always true. create() returns one instance that a holder class builds on first access.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Reads the flag from the module instead of repeating the literal, so the two cannot drift
    // apart.
    return ShareMediaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once by the JVM when create() first touches the holder.
     */
    private static final ShareMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
