/*
 * Exposes the key module's provide() as a Dagger Factory<Boolean>. get() boxes the static result,
 * which is always true. create() takes no arguments and returns one shared instance, which the
 * holder class builds on first access.
 */
package uk.co.torrevik.onexp.main.onlinelessons;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineLessonsRecyclerUpcomingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineLessonsRecyclerUpcomingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to the module method, so the true flag is defined once.
    return OnlineLessonsRecyclerUpcomingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised by the JVM only when create() first reads it, so the instance is built lazily.
     */
    private static final OnlineLessonsRecyclerUpcomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineLessonsRecyclerUpcomingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
