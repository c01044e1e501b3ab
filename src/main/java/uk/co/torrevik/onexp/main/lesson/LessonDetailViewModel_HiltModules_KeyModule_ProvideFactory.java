/*
 * Supplies the key-set entry for LessonDetailViewModel as a single shared, stateless
 * Factory<Boolean>.
 */
package uk.co.torrevik.onexp.main.lesson;

import dagger.internal.Factory;

public final class LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that the module method returns.
    return provide();
  }

  public static LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LessonDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the first create() call, and class initialization makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
