/*
 * Builds the navigation directions for the three actions that leave the friends parent
 * destination, and callers obtain them only through the companion object because the outer
 * constructor is private. Two actions carry no arguments and use ActionOnlyNavDirections. The
 * profile action wraps a SocialProfile and packs it into a Bundle under the "user" key when the
 * navigation component reads its arguments.
 */
package uk.co.torrevik.onexp.main.social.friends

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile

class FriendsParentFragmentDirections private constructor() {
  private data class ActionFriendsParentDestinationToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_friendsParentDestination_to_socialProfileFragment

    /**
     * A getter, so a new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first and Serializable second; if SocialProfile implements neither,
      // the exception is thrown when arguments is read, not when the directions are created.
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
    fun actionFriendsParentDestinationToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionFriendsParentDestinationToSocialProfileFragment(user)

    fun actionFriendsParentDestinationToFindFriendsDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_friendsParentDestination_to_findFriendsDestination)

    fun actionFriendsParentDestinationToInviteSocialUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_friendsParentDestination_to_inviteSocialUsersFragment)
  }
}
