/*
 * Declares one method that performs member injection on a LessonDetailFragment instance.
 */
package uk.co.torrevik.onexp.main.lesson;

public interface LessonDetailFragment_GeneratedInjector {
  void injectLessonDetailFragment(LessonDetailFragment lessonDetailFragment);
}
