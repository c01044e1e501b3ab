/*
 * Builds the navigation action from the coach health-sharing screen to the client detail screen,
 * carrying one UserRead under the key "client". The companion factory is the only way to create
 * it, because the constructor is private. It wraps the client in a private NavDirections data
 * class whose getter builds a new Bundle each time arguments is read.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead

class CoachHealthSharingFragmentDirections private constructor() {
  private data class ActionCoachHealthSharingFragmentToClientDetailFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_coachHealthSharingFragment_to_clientDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared UserRead class, not the instance, and tries Parcelable
        // before Serializable. If the class implements neither, reading arguments throws instead
        // of returning an empty bundle.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putParcelable("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putSerializable("client", this.client as Serializable)
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCoachHealthSharingFragmentToClientDetailFragment(client: UserRead): NavDirections =
        ActionCoachHealthSharingFragmentToClientDetailFragment(client)
  }
}
