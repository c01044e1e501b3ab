/*
 * Carries a required client and an optional discount between screens, converting them to and from
 * a Bundle or a SavedStateHandle under the keys "client" and "discount". Writing picks Parcelable
 * or Serializable by checking which interface the UserRead and ClientDiscount classes implement,
 * and throws UnsupportedOperationException if they implement neither. Reading needs both keys to
 * be present: client must also be non-null, while discount may hold null. The write methods and
 * the read methods use the same keys and type checks, so a round trip gives back equal arguments.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class ClientCreateDiscountFragmentArgs(
    val client: UserRead,
    val discount: ClientDiscount?
) : NavArgs {
    /**
     * The nullable discount is still written under its key, even when null, so fromBundle finds
     * the key and returns a null discount instead of throwing for a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. The test is on the declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putParcelable("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putSerializable("client", this.client as Serializable)
        } else {
            throw UnsupportedOperationException("${UserRead::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
            // The cast is to a nullable Parcelable so that a null discount is stored as a null
            // entry and the cast does not fail.
            result.putParcelable("discount", this.discount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
            result.putSerializable("discount", this.discount as Serializable?)
        } else {
            throw UnsupportedOperationException("${ClientDiscount::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same type choice as toBundle, but writes into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.set("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.set("client", this.client as Serializable)
        } else {
            throw UnsupportedOperationException("${UserRead::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
            result.set("discount", this.discount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
            result.set("discount", this.discount as Serializable?)
        } else {
            throw UnsupportedOperationException("${ClientDiscount::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientCreateDiscountFragmentArgs {
            // The bundle gets this class's loader so it can find the app's own Parcelable or
            // Serializable classes when it unpacks its values.
            bundle.setClassLoader(ClientCreateDiscountFragmentArgs::class.java.classLoader)
            val __client : UserRead?
            if (bundle.containsKey("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    // Both storage forms are read back with the untyped get and a cast, so one
                    // branch covers either interface.
                    __client = bundle.get("client") as UserRead?
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected for client, though the same
                // case is accepted for discount.
                if (__client == null) {
                    throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
            }
            val __discount : ClientDiscount?
            if (bundle.containsKey("discount")) {
                if (Parcelable::class.java.isAssignableFrom(ClientDiscount::class.java) ||
                        Serializable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
                    __discount = bundle.get("discount") as ClientDiscount?
                } else {
                    throw UnsupportedOperationException(ClientDiscount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
            }
            // Both locals are assigned at this point because every other path has already thrown.
            return ClientCreateDiscountFragmentArgs(__client, __discount)
        }

        /**
         * Follows fromBundle step by step against a SavedStateHandle, with the same missing-key
         * and null rules for each argument.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClientCreateDiscountFragmentArgs {
            val __client : UserRead?
            if (savedStateHandle.contains("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    __client = savedStateHandle.get<UserRead?>("client")
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, only client rejects a stored null.
                if (__client == null) {
                    throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
            }
            val __discount : ClientDiscount?
            if (savedStateHandle.contains("discount")) {
                if (Parcelable::class.java.isAssignableFrom(ClientDiscount::class.java) ||
                        Serializable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
                    __discount = savedStateHandle.get<ClientDiscount?>("discount")
                } else {
                    throw UnsupportedOperationException(ClientDiscount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
            }
            return ClientCreateDiscountFragmentArgs(__client, __discount)
        }
    }
}
