/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean. get() boxes the value from the
 * static provide(), which just delegates to FollowingViewModel_HiltModules.KeyModule.provide().
 * create() hands back one shared stateless instance rather than allocating a new one on each call.
 */
package uk.co.torrevik.onexp.main.social.followers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this holder class is first loaded, on the first create()
  // call, and class initialisation is thread-safe.
  private static final class InstanceHolder {
    private static final FollowingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
