/*
 * Carries the camera screen's optional client and converts it to and from a Bundle or a
 * SavedStateHandle under the key "client". When writing, the code checks at runtime which
 * interface UserRead implements and stores the value through the matching Parcelable or
 * Serializable call. When reading, it checks that one of those interfaces applies and casts the
 * stored value back. A missing key yields a null client, so both writers and readers must use the
 * same key string.
 */
package uk.co.torrevik.onexp.main.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class CameraFragmentArgs(
    val client: UserRead? = null
) : NavArgs {
    /**
     * The cast is written for whichever interface UserRead has; the check before each cast decides
     * which branch runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If UserRead implements neither interface, nothing is stored, so reading this bundle back
        // gives a null client.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putParcelable("client", this.client as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putSerializable("client", this.client as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.set("client", this.client as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.set("client", this.client as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // The class loader must be set before get so the bundle can rebuild a UserRead from
            // its stored form.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val __client : UserRead?
            if (bundle.containsKey("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    // A stored null casts to null, so the args can come back with no client even
                    // when the key is present.
                    __client = bundle.get("client") as UserRead?
                } else {
                    // This is reached only when the key exists but UserRead implements neither
                    // interface, so the failure appears on reading, not writing.
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __client = null
            }
            return CameraFragmentArgs(__client)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val __client : UserRead?
            if (savedStateHandle.contains("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    __client = savedStateHandle.get<UserRead?>("client")
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __client = null
            }
            return CameraFragmentArgs(__client)
        }
    }
}
