/*
 * Supplies the key-set entry for LessonsViewModel through one shared, stateless Factory<Boolean>.
 */
package uk.co.torrevik.onexp.main.lesson;

import dagger.internal.Factory;

public final class LessonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that the module method returns.
    return provide();
  }

  public static LessonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LessonsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the first create() call, and JVM class initialization keeps this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LessonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
