/*
 * Builds NavDirections for two navigation actions, each pairing an action resource id with a
 * Bundle that holds one Lesson under the key "lesson". The companion factories are the only way
 * in, because the outer constructor and both nested classes are private. Each arguments getter
 * checks at run time whether Lesson is Parcelable or Serializable and stores it that way, throwing
 * UnsupportedOperationException if it is neither. The create-lesson action accepts a null lesson,
 * while the detail action requires one.
 */
package uk.co.torrevik.onexp.main.lesson

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Lesson

class LessonsFragmentDirections private constructor() {
  private data class ActionLessonsDestinationToCreateLessonFragment(
    public val lesson: Lesson?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessonsDestination_to_createLessonFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Lesson that implements both interfaces is stored as a
        // Parcelable. A new Bundle is built each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable?)
        } else {
          throw UnsupportedOperationException(Lesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTab1FragmentToLessonDetailFragment(
    public val lesson: Lesson
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tab1Fragment_to_lessonDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(Lesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionTab1FragmentToLessonDetailFragment(lesson: Lesson): NavDirections =
        ActionTab1FragmentToLessonDetailFragment(lesson)

    /**
     * Passing null stores a null value under "lesson", which the detail action's non-null
     * parameter cannot do.
     */
    public fun actionLessonsDestinationToCreateLessonFragment(lesson: Lesson?): NavDirections =
        ActionLessonsDestinationToCreateLessonFragment(lesson)
  }
}
