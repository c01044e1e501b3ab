/*
 * Supplies the key-set entry for CreateLessonViewModel as a single shared, stateless
 * Factory<Boolean>.
 */
package uk.co.torrevik.onexp.main.lesson.coach;

import dagger.internal.Factory;

public final class CreateLessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that the module method returns.
    return provide();
  }

  public static CreateLessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateLessonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the first create() call, and JVM class initialization makes that
   * one-time and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreateLessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateLessonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
