/*
 * Builds navigation directions from the team players screen to three destinations: calling,
 * private messaging and a social profile. Callers get a NavDirections only through the companion
 * factories, because the outer constructor and each direction class are private. Each direction
 * pairs a fixed action resource id with an arguments getter that packs its fields into a Bundle
 * under string keys, which the destination must read back under the same names. An object argument
 * is stored as Parcelable when its class implements it, and otherwise as Serializable.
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

class TeamPlayersFragmentDirections private constructor() {
  private data class ActionTeamPlayersFragmentToCallingFragment(
    val id: Int,
    val isGroup: Boolean,
    val isVideo: Boolean,
    val channelToJoin: String?,
    val group: CoachClientGroup? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamPlayersFragment_to_callingFragment

    /**
     * A new Bundle is built on every read, so edits to one returned Bundle do not show up in later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putBoolean("isGroup", this.isGroup)
      // The check runs against the declared class, so Parcelable wins if CoachClientGroup
      // implements both. If it implements neither, no "group" key is written and no error is
      // raised, unlike the required arguments below.
      if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
        result.putParcelable("group", this.group as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
        result.putSerializable("group", this.group as Serializable?)
      }
      result.putBoolean("isVideo", this.isVideo)
      // A null channelToJoin is still written under its key, as a null string.
      result.putString("channelToJoin", this.channelToJoin)
      return result
    }
  }

  private data class ActionTeamPlayersFragmentToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_teamPlayersFragment_to_privateMessageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
        result.putParcelable("conversation", this.conversation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
        result.putSerializable("conversation", this.conversation as Serializable)
      } else {
        // Conversation is required, so a type that can be neither parceled nor serialized fails
        // here, when arguments is read, not when the direction is created.
        throw UnsupportedOperationException(Conversation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // When selectedCoach keeps its null default, a null value is still stored under
      // "selectedCoach" if CoachingPractice passes either check.
      if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
      }
      return result
    }
  }

  private data class ActionTeamPlayersFragmentToSocialProfileFragment(
      val user: SocialProfile) : NavDirections {
    override val actionId: Int = R.id.action_teamPlayersFragment_to_socialProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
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

  companion object {
    /**
     * These are data classes, so two calls with equal arguments produce directions that compare
     * equal.
     */
    fun actionTeamPlayersFragmentToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionTeamPlayersFragmentToSocialProfileFragment(user)

    fun actionTeamPlayersFragmentToCallingFragment(
      id: Int,
      isGroup: Boolean,
      isVideo: Boolean,
      channelToJoin: String?,
      group: CoachClientGroup? = null
    ): NavDirections = ActionTeamPlayersFragmentToCallingFragment(id, isGroup, isVideo,
        channelToJoin, group)

    fun actionTeamPlayersFragmentToPrivateMessageFragment(
      conversation: Conversation,
      selectedCoach: CoachingPractice? = null
    ): NavDirections = ActionTeamPlayersFragmentToPrivateMessageFragment(conversation, selectedCoach)
  }
}
