package uk.co.torrevik.onexp.main.lesson

// Written in the Safe Args generated form (no generator runs in this build), from the nav graph's
// lessonDetailFragment actions and the calls LessonDetailFragment makes.

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media

/**
 * Builds the NavDirections for each action leaving lesson detail; the private constructor leaves
 * only the companion factories.
 */
class LessonDetailFragmentDirections private constructor() {
  /**
   * These key names must match what the media detail destination reads: "media", "position",
   * "mediaList" and "onlineLesson". As a data class with an array field, equality compares
   * mediaList by reference.
   */
  private data class ActionLessonDetailFragmentToMediaDetailFragment(
    val media: Media,
    val position: Int,
    val mediaList: Array<Media>,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    /**
     * This id must name an action of lessonDetailFragment in the nav graph, or navigating with it
     * fails.
     */
    override val actionId: Int = R.id.action_lessonDetailFragment_to_mediaDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          throw UnsupportedOperationException(Media::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        // putParcelableArray takes an array of Parcelable, so this line compiles only while Media
        // implements Parcelable.
        result.putParcelableArray("mediaList", this.mediaList)
        // Unlike media, onlineLesson has no throwing branch, and a null onlineLesson is still
        // written under its key.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  private data class ActionLessonDetailFragmentToCreateLessonFragment(
    val lesson: Lesson?
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonDetailFragment_to_createLessonFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
          // A null lesson is written under "lesson" rather than leaving the key out.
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

  private data class ActionLessonDetailFragmentToCoachDetailsFragment(
    val coach: CoachingPractice
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonDetailFragment_to_coachDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("coach", this.coach as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("coach", this.coach as Serializable)
        } else {
          throw UnsupportedOperationException(CoachingPractice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return plain NavDirections, so callers never see the private action classes.
   */
  companion object {
    fun actionLessonDetailFragmentToMediaDetailFragment(
      media: Media,
      position: Int,
      mediaList: Array<Media>,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionLessonDetailFragmentToMediaDetailFragment(media, position, mediaList,
        onlineLesson)

    fun actionLessonDetailFragmentToCreateLessonFragment(lesson: Lesson?): NavDirections =
        ActionLessonDetailFragmentToCreateLessonFragment(lesson)

    fun actionLessonDetailFragmentToCoachDetailsFragment(coach: CoachingPractice): NavDirections =
        ActionLessonDetailFragmentToCoachDetailsFragment(coach)
  }
}
