/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean. get() boxes the result of the
 * static provide(), which simply delegates to FriendsViewModel_HiltModules.KeyModule.provide().
 * create() returns one shared stateless instance instead of allocating one per call.
 */
package uk.co.torrevik.onexp.main.social.friends;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this holder class is first loaded, on the first create()
  // call, and class initialisation is thread-safe.
  private static final class InstanceHolder {
    private static final FriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
