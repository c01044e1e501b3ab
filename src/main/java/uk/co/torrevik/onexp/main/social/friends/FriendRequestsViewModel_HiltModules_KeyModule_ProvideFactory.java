/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean. get() boxes the value from the
 * static provide(), which only delegates to
 * FriendRequestsViewModel_HiltModules.KeyModule.provide(). create() returns one shared stateless
 * instance instead of allocating a new one on each call.
 */
package uk.co.torrevik.onexp.main.social.friends;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendRequestsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this holder class is first loaded, on the first create()
  // call, and class initialisation is thread-safe.
  private static final class InstanceHolder {
    private static final FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
