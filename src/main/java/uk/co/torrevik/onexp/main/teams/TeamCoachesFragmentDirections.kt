/*
 * Builds navigation requests that lead from the team coaches screen to a social profile, a call or
 * a private message screen. Each private data class pairs a fixed action id with a Bundle that is
 * rebuilt every time its arguments property is read. Callers can only reach these classes through
 * the companion functions, which return them as plain NavDirections. Object arguments go into the
 * Bundle as Parcelable when their class implements it, and as Serializable otherwise.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor means this class is never instantiated; it serves only as a namespace
 * for its companion.
 */
class TeamCoachesFragmentDirections private constructor() {
  private data class ActionTeamCoachesFragmentToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamCoachesFragment_to_socialProfileFragment

    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        // The type check runs on the class itself, not on the value. Because user is required, a
        // type that is neither Parcelable nor Serializable throws instead of leaving the key out.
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

  private data class ActionTeamCoachesFragmentToCallingFragment(
    val id: Int,
    val isGroup: Boolean,
    val isVideo: Boolean,
    val channelToJoin: String?,
    val group: CoachClientGroup? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamCoachesFragment_to_callingFragment

    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putBoolean("isGroup", this.isGroup)
        // Because group is optional, there is no else branch. A type that fits neither interface
        // is silently left out, and a null group is stored as a null value under "group".
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        result.putBoolean("isVideo", this.isVideo)
        // A null channelToJoin is still written, so the key is always present.
        result.putString("channelToJoin", this.channelToJoin)
        return result
      }
  }

  private data class ActionTeamCoachesFragmentToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamCoachesFragment_to_privateMessageFragment

    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As with group, a null selectedCoach is stored under its key, and an unsupported type is
        // skipped rather than thrown.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionTeamCoachesFragmentToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionTeamCoachesFragmentToSocialProfileFragment(user)

    /**
     * Argument order matches the data class constructor, and group defaults to null so that
     * one-to-one calls can leave it out.
     */
    fun actionTeamCoachesFragmentToCallingFragment(
      id: Int,
      isGroup: Boolean,
      isVideo: Boolean,
      channelToJoin: String?,
      group: CoachClientGroup? = null
    ): NavDirections = ActionTeamCoachesFragmentToCallingFragment(id, isGroup, isVideo,
        channelToJoin, group)

    fun actionTeamCoachesFragmentToPrivateMessageFragment(conversation: Conversation,
        selectedCoach: CoachingPractice? = null): NavDirections =
        ActionTeamCoachesFragmentToPrivateMessageFragment(conversation, selectedCoach)
  }
}
