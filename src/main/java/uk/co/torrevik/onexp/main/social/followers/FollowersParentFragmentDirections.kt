/*
 * Supplies the NavDirections for the two actions that leave the followers parent destination. The
 * class cannot be constructed, so callers use the companion's factory functions. The profile
 * action wraps the chosen SocialProfile and packs it into a Bundle when the navigation component
 * reads its arguments. The find-friends action is a plain ActionOnlyNavDirections with no
 * arguments.
 */
package uk.co.torrevik.onexp.main.social.followers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile

class FollowersParentFragmentDirections private constructor() {
  private data class ActionFollowersParentDestinationToSocialProfileFragment(
    val user: SocialProfile,
  ) : NavDirections {
    override val actionId: Int = R.id.action_followersParentDestination_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a profile type implementing both is stored
        // with putParcelable under the key "user".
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
    public fun actionFollowersParentDestinationToSocialProfileFragment(user: SocialProfile):
        NavDirections = ActionFollowersParentDestinationToSocialProfileFragment(user)

    public
        fun actionFollowersParentDestinationToFindFriendsDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_followersParentDestination_to_findFriendsDestination)
  }
}
