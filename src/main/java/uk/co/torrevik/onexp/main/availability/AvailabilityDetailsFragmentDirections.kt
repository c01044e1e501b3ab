/*
 * Builds the navigation actions that leave the availability details screen. One action goes to the
 * set-availability screen with an optional location and availability. The other goes to the
 * send-broadcast destination with content text, optional media and user ids. The constructor and
 * both action classes are private, so callers go only through the companion functions. Each
 * returns NavDirections that pair an action id with an arguments Bundle rebuilt on every read.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.models.Media

class AvailabilityDetailsFragmentDirections private constructor() {
  private data class ActionAvailabilityDetailsFragmentToSetAvailabilityFragment(
    val location: SessionLocation? = null,
    val availability: Availability? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_availabilityDetailsFragment_to_setAvailabilityFragment

    /**
     * Null values are still written, so both keys are always present, possibly holding null.
     * Unlike the Args class, a type implementing neither interface is skipped without an error.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionLocation::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionLocation::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putParcelable("availability", this.availability as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putSerializable("availability", this.availability as Serializable?)
        }
        return result
      }
  }

  /**
   * Because this is a data class, equality on userIds compares array references, not contents.
   */
  private data class ActionAvailabilityDetailsFragmentToSendBroadcastDestination(
    val content: String = "",
    val media: Media? = null,
    val userIds: IntArray? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_availabilityDetailsFragment_to_sendBroadcastDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // content defaults to "", so the key always carries a string.
        result.putString("content", this.content)
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable?)
        }
        // A null userIds stores the key with a null array.
        result.putIntArray("userIds", this.userIds)
        return result
      }
  }

  companion object {
    /**
     * Calling with no arguments yields a Bundle in which both "location" and "availability" are
     * null.
     */
    fun actionAvailabilityDetailsFragmentToSetAvailabilityFragment(
      location: SessionLocation? = null,
      availability: Availability? = null
    ): NavDirections =
        ActionAvailabilityDetailsFragmentToSetAvailabilityFragment(location, availability)

    fun actionAvailabilityDetailsFragmentToSendBroadcastDestination(
      content: String = "",
      media: Media? = null,
      userIds: IntArray? = null
    ): NavDirections = ActionAvailabilityDetailsFragmentToSendBroadcastDestination(content, media,
        userIds)
  }
}
