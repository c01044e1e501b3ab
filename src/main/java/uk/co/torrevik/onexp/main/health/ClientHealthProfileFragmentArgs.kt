/*
 * Carries the single required navigation argument, a UserRead stored under the key "client". It
 * converts that argument to and from both a Bundle and a SavedStateHandle. In each direction it
 * checks at runtime whether UserRead is Parcelable or Serializable to pick the storage form, and
 * throws UnsupportedOperationException if it is neither. When reading, a missing key or a null
 * value throws IllegalArgumentException, so any instance built by fromBundle or
 * fromSavedStateHandle holds a non-null client.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class ClientHealthProfileFragmentArgs(
  val client: UserRead
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
      result.set("client", this.client as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
      result.set("client", this.client as Serializable)
    } else {
      throw UnsupportedOperationException(UserRead::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClientHealthProfileFragmentArgs {
      // Sets the class loader before reading, so a parcelled UserRead can be unmarshalled with
      // this app's classes.
      bundle.classLoader = ClientHealthProfileFragmentArgs::class.java.classLoader
      val __client : UserRead?
      if (bundle.containsKey("client")) {
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          // get returns the value in whichever form it was stored. A stored value of another type
          // fails this cast with ClassCastException.
          __client = bundle.get("client") as UserRead?
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from a key that is
        // absent.
        if (__client == null) {
          throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
      }
      return ClientHealthProfileFragmentArgs(__client)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientHealthProfileFragmentArgs {
      // Same checks and errors as fromBundle, but no class loader is set because SavedStateHandle
      // holds the values directly.
      val __client : UserRead?
      if (savedStateHandle.contains("client")) {
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          __client = savedStateHandle.get<UserRead?>("client")
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__client == null) {
          throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
      }
      return ClientHealthProfileFragmentArgs(__client)
    }
  }
}
