/*
 * Holds this screen's two navigation arguments: a client id that defaults to -1, and an optional
 * array of bookings. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "clientId" and "multiple_booking". On reading, a missing key falls back to the same defaults as
 * the constructor.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import uk.co.torrevik.onexp.api.apimodels.Booking

data class ClientBookingsFragmentArgs(
  val clientId: Int = -1,
  val multipleBooking: Array<Booking>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("clientId", this.clientId)
    // Booking must be Parcelable for this array to be stored in the Bundle.
    result.putParcelableArray("multiple_booking", this.multipleBooking as Array<out
        Parcelable>?)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("clientId", this.clientId)
    // The array is stored as is, without conversion to a Parcelable array.
    result.set("multiple_booking", this.multipleBooking)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClientBookingsFragmentArgs {
      // Setting this class loader lets the Booking elements be unmarshalled from the Bundle.
      bundle.classLoader = ClientBookingsFragmentArgs::class.java.classLoader
      val __clientId : Int
      if (bundle.containsKey("clientId")) {
        __clientId = bundle.getInt("clientId")
      } else {
        __clientId = -1
      }
      val __multipleBooking : Array<Booking>?
      if (bundle.containsKey("multiple_booking")) {
        // Each element is cast to Booking, so any other Parcelable throws ClassCastException; a
        // key that is present but holds null gives null.
        __multipleBooking = bundle.getParcelableArray("multiple_booking")?.map { it as Booking
            }?.toTypedArray()
      } else {
        __multipleBooking = null
      }
      return ClientBookingsFragmentArgs(__clientId, __multipleBooking)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClientBookingsFragmentArgs {
      val __clientId : Int?
      if (savedStateHandle.contains("clientId")) {
        __clientId = savedStateHandle["clientId"]
        if (__clientId == null) {
          // An explicit null under "clientId" is rejected, unlike a missing key, which yields -1.
          throw IllegalArgumentException("Argument \"clientId\" of type integer does not support null values")
        }
      } else {
        __clientId = -1
      }
      val __multipleBooking : Array<Booking>?
      if (savedStateHandle.contains("multiple_booking")) {
        // The array is read as Parcelable elements and cast one by one, just as fromBundle does.
        __multipleBooking = savedStateHandle.get<Array<Parcelable>>("multiple_booking")?.map {
            it as Booking }?.toTypedArray()
      } else {
        __multipleBooking = null
      }
      return ClientBookingsFragmentArgs(__clientId, __multipleBooking)
    }
  }
}
