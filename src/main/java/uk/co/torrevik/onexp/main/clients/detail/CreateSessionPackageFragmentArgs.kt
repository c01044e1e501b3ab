/*
 * Holds the one required navigation argument, client, and converts it to and from a Bundle or a
 * SavedStateHandle. The writers store it as Parcelable if UserRead implements Parcelable,
 * otherwise as Serializable, and throw UnsupportedOperationException if it is neither. The readers
 * first require the "client" key, then a non-null value, and throw IllegalArgumentException if
 * either is missing. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class CreateSessionPackageFragmentArgs(
  val client: UserRead
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Checked at runtime on the class, so a type that is both Parcelable and Serializable is
    // always stored as Parcelable.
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
    fun fromBundle(bundle: Bundle): CreateSessionPackageFragmentArgs {
      // Lets the Bundle rebuild a stored UserRead with this app's class loader.
      bundle.setClassLoader(CreateSessionPackageFragmentArgs::class.java.classLoader)
      val __client : UserRead?
      if (bundle.containsKey("client")) {
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          // The stored value is cast to UserRead?, so a different stored type throws
          // ClassCastException here.
          __client = bundle.get("client") as UserRead?
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because client is non-null.
        if (__client == null) {
          throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
      }
      return CreateSessionPackageFragmentArgs(__client)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateSessionPackageFragmentArgs {
      val __client : UserRead?
      if (savedStateHandle.contains("client")) {
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          // Reads through the handle's typed get, with the same null check below as the Bundle
          // path.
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
      return CreateSessionPackageFragmentArgs(__client)
    }
  }
}
