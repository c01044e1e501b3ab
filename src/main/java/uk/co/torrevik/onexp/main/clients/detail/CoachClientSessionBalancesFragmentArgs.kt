/*
 * Carries the one required client argument for the session balances screen, converting it to and
 * from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle store the client under the
 * key "client". They use Parcelable storage when UserRead implements Parcelable and Serializable
 * storage otherwise. fromBundle and fromSavedStateHandle read that same key back, so the key
 * string must match on both sides. There is no default value: a missing or null client makes
 * either reader throw IllegalArgumentException.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class CoachClientSessionBalancesFragmentArgs(
    val client: UserRead
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a UserRead implementing both interfaces is stored as a
        // Parcelable. If it implements neither, the call throws instead of returning an empty
        // Bundle.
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

    /**
     * Uses the same branch order as toBundle, so fromSavedStateHandle reads back whichever form is
     * stored here.
     */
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
        fun fromBundle(bundle: Bundle): CoachClientSessionBalancesFragmentArgs {
            // Setting the class loader lets the Bundle find the app's UserRead class when it
            // unparcels the value. Without it, reading a parceled client may fail to load that
            // class.
            bundle.classLoader = CoachClientSessionBalancesFragmentArgs::class.java.classLoader
            val __client : UserRead?
            if (bundle.containsKey("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    // bundle.get returns the stored value whether it was put as Parcelable or
                    // Serializable, so one cast covers both write branches.
                    __client = bundle.get("client") as UserRead?
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__client == null) {
                    throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
            }
            return CoachClientSessionBalancesFragmentArgs(__client)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CoachClientSessionBalancesFragmentArgs {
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
            return CoachClientSessionBalancesFragmentArgs(__client)
        }
    }
}
