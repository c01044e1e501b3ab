/*
 * Adapts the key module's static provide() into a Dagger Factory<Boolean>. get() boxes the result,
 * which is always true. create() always returns the same instance, which a holder class builds the
 * first time it is used.
 */
package uk.co.torrevik.onexp.main.onlinelessons;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineLessonsRecyclerPendingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineLessonsRecyclerPendingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls into the module so the flag is defined in one place only.
    return OnlineLessonsRecyclerPendingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when create() first loads the holder class.
     */
    private static final OnlineLessonsRecyclerPendingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineLessonsRecyclerPendingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
