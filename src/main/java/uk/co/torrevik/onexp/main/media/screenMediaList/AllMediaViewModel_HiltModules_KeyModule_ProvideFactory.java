/*
 * Wraps the key module's provide() as a Dagger Factory<Boolean>. get() boxes the static result,
 * which is always true. create() returns one shared instance that a holder class builds on first
 * use.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the flag value has a single definition.
    return AllMediaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built by the JVM the first time create() reads it, with no explicit locking.
     */
    private static final AllMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
