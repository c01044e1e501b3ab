/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean. get() boxes the result of the
 * static provide(), which simply delegates to FindUsersViewModel_HiltModules.KeyModule.provide().
 * create() returns one shared stateless instance instead of allocating one per call.
 */
package uk.co.torrevik.onexp.main.social;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindUsersViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this holder class is first loaded, on the first create()
  // call, and class initialisation is thread-safe.
  private static final class InstanceHolder {
    private static final FindUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
