/*
 * Builds the navigation actions that leave the online lessons screen, each pairing a fixed action
 * id with the arguments its destination expects. Callers use the four companion factories, which
 * wrap their argument in a private NavDirections class. The navigation component then reads
 * actionId and asks for arguments, which builds a fresh Bundle under a fixed key on every read.
 * Object arguments are stored as Parcelable or Serializable, chosen by checking the class at
 * runtime, and the getter throws if the type is neither.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.SocialProfile

/**
 * The private constructor means this class is never created; it only groups the companion
 * factories.
 */
class OnlineLessonsFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal lessons compare equal.
   */
  private data class ActionOnlineLessonsFragmentToOnlineLessonsInstructionsFragment(
    val lesson: OnlineLesson
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_onlineLessonsFragment_to_onlineLessonsInstructionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable; the
        // key "lesson" must match the one the destination reads.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is built.
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOnlineLessonsFragmentToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_onlineLessonsFragment_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-first order applies here, under the key "user".
        if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(SocialProfile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOnlineLessonsFragmentToCoachDetailsFragment(
    val coach: CoachingPractice
  ) : NavDirections {
    override val actionId: Int = R.id.action_onlineLessonsFragment_to_coachDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "coach" ties this value to the destination's argument name.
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

  private data class ActionOnlineLessonsFragmentToCoachProductDetailFragment(
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_onlineLessonsFragment_to_coachProductDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An Int goes straight in with no type check, so position 3 gives a Bundle holding
        // position=3.
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface, so the action classes stay private.
     */
    fun actionOnlineLessonsFragmentToOnlineLessonsInstructionsFragment(lesson: OnlineLesson):
        NavDirections =
        ActionOnlineLessonsFragmentToOnlineLessonsInstructionsFragment(lesson)

    fun actionOnlineLessonsFragmentToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionOnlineLessonsFragmentToSocialProfileFragment(user)

    fun actionOnlineLessonsFragmentToCoachDetailsFragment(coach: CoachingPractice): NavDirections =
        ActionOnlineLessonsFragmentToCoachDetailsFragment(coach)

    /**
     * Any Int is accepted, including negative values, because no range is checked here.
     */
    fun actionOnlineLessonsFragmentToCoachProductDetailFragment(position: Int): NavDirections =
        ActionOnlineLessonsFragmentToCoachProductDetailFragment(position)
  }
}
