package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.UserRead

/**
 * Navigation arguments for the client detail screen (stand-in written in Safe Args form); the
 * only argument, "client", is required and non-null.
 */
data class ClientDetailFragmentArgs(
    val client: UserRead
) : NavArgs {
    /**
     * The key "client" must match the one fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable branch is checked first, so a type that is both Parcelable and
        // Serializable is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            // The check is on the declared class, not the instance, so every call takes the same
            // branch.
            result.putParcelable("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putSerializable("client", this.client as Serializable)
        } else {
            // Thrown when UserRead is neither Parcelable nor Serializable, since a Bundle has no
            // other way to hold it.
            throw UnsupportedOperationException(UserRead::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            // Uses the same "client" key as toBundle, so either form can be read back by the
            // matching from* method.
            result.set("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            // Serializable values go into the handle as they are, under the same key.
            result.set("client", this.client as Serializable)
        } else {
            throw UnsupportedOperationException(UserRead::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use ClientDetailFragmentArgs.fromBundle directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientDetailFragmentArgs {
            // Sets the class loader before reading so the stored UserRead can be rebuilt from a
            // restored Bundle.
            bundle.setClassLoader(ClientDetailFragmentArgs::class.java.classLoader)
            // Nullable because the stored value may be null; it is checked before the args are
            // built.
            val __client : UserRead?
            if (bundle.containsKey("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    // Read untyped and then cast, so a value of another type throws
                    // ClassCastException.
                    __client = bundle.get("client") as UserRead?
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected with its own message, separate from the
                // missing-key case.
                if (__client == null) {
                    throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a caller that omits "client" fails here instead of
                // getting a half-built screen.
                throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
            }
            // __client is non-null here, since every null path above has thrown.
            return ClientDetailFragmentArgs(__client)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClientDetailFragmentArgs {
            val __client : UserRead?
            if (savedStateHandle.contains("client")) {
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    // Read as Any? and then cast, so a value of the wrong type fails with a
                    // ClassCastException rather than returning null.
                    __client = savedStateHandle.get<Any?>("client") as UserRead?
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__client == null) {
                    // Null and missing values get separate messages, as in fromBundle.
                    throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value")
                }
            } else {
                // There is no default, so a handle without "client" fails here.
                throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
            }
            return ClientDetailFragmentArgs(__client)
        }
    }
}
