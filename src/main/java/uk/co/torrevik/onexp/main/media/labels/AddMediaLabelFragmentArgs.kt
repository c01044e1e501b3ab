/*
 * Converts the single navigation argument, a nullable MediaLabel, between a typed object and the
 * Bundle or SavedStateHandle form used for navigation and saved state. The write methods check at
 * runtime whether MediaLabel is Parcelable or Serializable and store it that way. The read methods
 * require the key to be present even when its value is null. Reading and writing share the
 * "labelToEdit" key, so it must match on both sides.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.models.MediaLabel

/**
 * A null labelToEdit is allowed and round-trips, because the key is still written with a null
 * value.
 */
data class AddMediaLabelFragmentArgs(
  val labelToEdit: MediaLabel?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable; toSavedStateHandle keeps the same order.
    if (Parcelable::class.java.isAssignableFrom(MediaLabel::class.java)) {
      result.putParcelable("labelToEdit", this.labelToEdit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaLabel::class.java)) {
      result.putSerializable("labelToEdit", this.labelToEdit as Serializable?)
    } else {
      // Reached only if MediaLabel implements neither interface, and then every call fails rather
      // than dropping the argument.
      throw UnsupportedOperationException(MediaLabel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MediaLabel::class.java)) {
      result.set("labelToEdit", this.labelToEdit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaLabel::class.java)) {
      result.set("labelToEdit", this.labelToEdit as Serializable?)
    } else {
      throw UnsupportedOperationException(MediaLabel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddMediaLabelFragmentArgs {
      // The class loader is set before get so that a Parcelable MediaLabel from this app's classes
      // can be unmarshalled.
      bundle.setClassLoader(AddMediaLabelFragmentArgs::class.java.classLoader)
      val __labelToEdit : MediaLabel?
      if (bundle.containsKey("labelToEdit")) {
        if (Parcelable::class.java.isAssignableFrom(MediaLabel::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaLabel::class.java)) {
          __labelToEdit = bundle.get("labelToEdit") as MediaLabel?
        } else {
          throw UnsupportedOperationException(MediaLabel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"labelToEdit\" is missing and does not have an android:defaultValue")
      }
      return AddMediaLabelFragmentArgs(__labelToEdit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddMediaLabelFragmentArgs {
      val __labelToEdit : MediaLabel?
      if (savedStateHandle.contains("labelToEdit")) {
        if (Parcelable::class.java.isAssignableFrom(MediaLabel::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaLabel::class.java)) {
          __labelToEdit = savedStateHandle.get<MediaLabel?>("labelToEdit")
        } else {
          throw UnsupportedOperationException(MediaLabel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"labelToEdit\" is missing and does not have an android:defaultValue")
      }
      return AddMediaLabelFragmentArgs(__labelToEdit)
    }
  }
}
