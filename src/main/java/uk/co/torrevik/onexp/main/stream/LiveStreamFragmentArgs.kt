/*
 * Converts a single required LiveStreamJoinResponse argument to and from a navigation Bundle and a
 * SavedStateHandle, always under the key "liveStream". The two writers decide at runtime whether
 * to store it as Parcelable or Serializable, based on the response class's interfaces. The two
 * readers take it back from that same key. They throw IllegalArgumentException when the key is
 * absent or holds null, and every path throws UnsupportedOperationException if the class
 * implements neither interface.
 */
package uk.co.torrevik.onexp.main.stream

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse

/**
 * Immutable value holder; equality, hashing and copy come from the data class.
 */
data class LiveStreamFragmentArgs(
    val liveStream: LiveStreamJoinResponse
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
            result.putParcelable("liveStream", this.liveStream as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
            result.putSerializable("liveStream", this.liveStream as Serializable)
        } else {
            // Failing here stops a screen from opening with its argument silently missing.
            throw UnsupportedOperationException(LiveStreamJoinResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
            // Uses the same key as the Bundle path, so either reader can find the value.
            result.set("liveStream", this.liveStream as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
            result.set("liveStream", this.liveStream as Serializable)
        } else {
            throw UnsupportedOperationException(LiveStreamJoinResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LiveStreamFragmentArgs {
            // The Bundle unmarshals the app's own response class through this class loader.
            bundle.classLoader = LiveStreamFragmentArgs::class.java.classLoader
            val __liveStream : LiveStreamJoinResponse?
            if (bundle.containsKey("liveStream")) {
                if (Parcelable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
                    // The cast is to a nullable type so a stored null reaches the check below. A
                    // value of another type would throw ClassCastException here.
                    __liveStream = bundle.get("liveStream") as LiveStreamJoinResponse?
                } else {
                    throw UnsupportedOperationException(LiveStreamJoinResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value gets its own message, separate from a missing
                // key.
                if (__liveStream == null) {
                    throw IllegalArgumentException("Argument \"liveStream\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // No default exists, so a caller that never supplied the argument fails
                // immediately.
                throw IllegalArgumentException("Required argument \"liveStream\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return LiveStreamFragmentArgs(__liveStream)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveStreamFragmentArgs {
            val __liveStream : LiveStreamJoinResponse?
            if (savedStateHandle.contains("liveStream")) {
                if (Parcelable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
                    // This is a typed read from the handle, with no unmarshalling step, unlike the
                    // Bundle reader.
                    __liveStream = savedStateHandle.get<LiveStreamJoinResponse?>("liveStream")
                } else {
                    throw UnsupportedOperationException(LiveStreamJoinResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__liveStream == null) {
                    throw IllegalArgumentException("Argument \"liveStream\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveStream\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return LiveStreamFragmentArgs(__liveStream)
        }
    }
}
