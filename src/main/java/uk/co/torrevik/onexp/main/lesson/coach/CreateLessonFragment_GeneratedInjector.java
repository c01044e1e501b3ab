/*
 * Declares one method that performs member injection on a CreateLessonFragment instance.
 */
package uk.co.torrevik.onexp.main.lesson.coach;

public interface CreateLessonFragment_GeneratedInjector {
  void injectCreateLessonFragment(CreateLessonFragment createLessonFragment);
}
