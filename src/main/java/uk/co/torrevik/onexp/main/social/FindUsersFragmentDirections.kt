/*
 * Builds the navigation action from the find-users screen to a social profile screen and packs the
 * chosen profile into the argument bundle under the key "user". The outer constructor is private,
 * so the companion factory is the only way to get an instance.
 */
package uk.co.torrevik.onexp.main.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile

class FindUsersFragmentDirections private constructor() {
  private data class ActionFindFriendsDestinationToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_findFriendsDestination_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a profile type that implements both is
        // stored as Parcelable; if it implements neither, the exception is thrown when arguments
        // is read, not when the action is created.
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
    fun actionFindFriendsDestinationToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionFindFriendsDestinationToSocialProfileFragment(user)
  }
}
