/*
 * Builds the navigation action that opens a social profile, passing the chosen SocialProfile in a
 * Bundle under the key "user". The class cannot be created, so callers use only the companion
 * factory. The factory returns a private data class that supplies the action id and its arguments.
 */
package uk.co.torrevik.onexp.main.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile

class BlockedUsersFragmentDirections private constructor() {
  private data class ActionFindFriendsDestinationToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_findFriendsDestination_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime each time arguments is read: Parcelable first, then
        // Serializable, and any other type throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else throw UnsupportedOperationException(SocialProfile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        return result
      }
  }

  companion object {
    fun actionFindFriendsDestinationToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionFindFriendsDestinationToSocialProfileFragment(user)
  }
}
