/*
 * Holds the two navigation arguments for the package-creation screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "hasSessionType" and "pack". Each from-method
 * looks values up by the same key strings the to-methods write, so the two sides must stay in
 * step. A missing key is always an error, but pack may be present with a null value. How pack is
 * stored is decided at run time by checking whether Package is Parcelable or Serializable.
 */
package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.Package

data class CreatePackageFragmentArgs(
    val hasSessionType: Boolean,
    val pack: Package?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasSessionType", this.hasSessionType)
        // Parcelable is checked first, so a Package implementing both interfaces is stored as
        // Parcelable. If it implements neither, the method throws instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(Package::class.java)) {
            // A null pack is still written, so the key exists and fromBundle later accepts it as
            // null.
            result.putParcelable("pack", this.pack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Package::class.java)) {
            result.putSerializable("pack", this.pack as Serializable?)
        } else {
            throw UnsupportedOperationException(Package::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["hasSessionType"] = this.hasSessionType
        if (Parcelable::class.java.isAssignableFrom(Package::class.java)) {
            result["pack"] = this.pack as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Package::class.java)) {
            result["pack"] = this.pack as Serializable?
        } else {
            throw UnsupportedOperationException(Package::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePackageFragmentArgs {
            // The class loader is set before reading so that pack can be rebuilt with this app's
            // classes.
            bundle.classLoader = CreatePackageFragmentArgs::class.java.classLoader
            val __hasSessionType : Boolean
            // This argument is required and has no default, so a missing key throws rather than
            // falling back to false.
            if (bundle.containsKey("hasSessionType")) {
                __hasSessionType = bundle.getBoolean("hasSessionType")
            } else {
                throw IllegalArgumentException("Required argument \"hasSessionType\" is missing and does not have an android:defaultValue")
            }
            val __pack : Package?
            if (bundle.containsKey("pack")) {
                if (Parcelable::class.java.isAssignableFrom(Package::class.java) ||
                    Serializable::class.java.isAssignableFrom(Package::class.java)) {
                    // The cast yields null when the key holds null, and throws ClassCastException
                    // when the key holds some other type.
                    __pack = bundle.get("pack") as Package?
                } else {
                    throw UnsupportedOperationException(Package::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue")
            }
            return CreatePackageFragmentArgs(__hasSessionType, __pack)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePackageFragmentArgs {
            val __hasSessionType : Boolean?
            if (savedStateHandle.contains("hasSessionType")) {
                __hasSessionType = savedStateHandle["hasSessionType"]
                // A SavedStateHandle can hold null under a key, but a Boolean argument rejects it.
                if (__hasSessionType == null) {
                    throw IllegalArgumentException("Argument \"hasSessionType\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasSessionType\" is missing and does not have an android:defaultValue")
            }
            val __pack : Package?
            if (savedStateHandle.contains("pack")) {
                if (Parcelable::class.java.isAssignableFrom(Package::class.java) ||
                    Serializable::class.java.isAssignableFrom(Package::class.java)
                ) {
                    // The value is read with the inferred type Package?, so a stored null passes
                    // through as a null pack.
                    __pack = savedStateHandle["pack"]
                } else {
                    throw UnsupportedOperationException(Package::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pack\" is missing and does not have an android:defaultValue")
            }
            // __hasSessionType is smart-cast to Boolean here because the null case has already
            // thrown.
            return CreatePackageFragmentArgs(__hasSessionType, __pack)
        }
    }
}
