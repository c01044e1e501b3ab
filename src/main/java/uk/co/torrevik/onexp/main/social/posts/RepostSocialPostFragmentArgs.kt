/*
 * Carries the post to be reposted between navigation destinations, writing it to and reading it
 * from a Bundle or a SavedStateHandle under the key "post". Each write or read checks at runtime,
 * through reflection, whether SocialPost implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. Both read paths also reject a missing
 * key or a null value with IllegalArgumentException. A post written by toBundle or
 * toSavedStateHandle therefore comes back unchanged through the matching from method.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.SocialPost

/**
 * A navigation arguments class that can be used to pass data from the current
 * destination to another
 * @param post The social post from which we are going to create a new post
 * access it using post argument from nav graph
 * @see fromBundle
 * @see fromSavedStateHandle
 * @see toBundle
 * @see toSavedStateHandle
 */
data class RepostSocialPostFragmentArgs(
    val post: SocialPost
) : NavArgs {
    @SuppressLint("RestrictedApi")
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. The cast on the next line runs only after this check has passed.
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
            result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
            result.putSerializable("post", this.post as Serializable)
        } else {
            throw UnsupportedOperationException(SocialPost::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("RestrictedApi")
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The checks run in the same order as in toBundle, so both forms store the post the same
        // way.
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
            result.set("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
            result.set("post", this.post as Serializable)
        } else {
            throw UnsupportedOperationException(SocialPost::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RepostSocialPostFragmentArgs {
            // Setting this class's loader lets the bundle rebuild the post class when it unparcels
            // the value; the default loader may not find SocialPost.
            bundle.setClassLoader(RepostSocialPostFragmentArgs::class.java.classLoader)
            val __post : SocialPost?
            if (bundle.containsKey("post")) {
                if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java) ||
                        Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
                    // The untyped Bundle.get covers both the parcelable and the serializable case,
                    // which is why DEPRECATION is suppressed above.
                    __post = bundle.get("post") as SocialPost?
                } else {
                    throw UnsupportedOperationException(SocialPost::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because post is non-null.
                if (__post == null) {
                    throw IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
            }
            return RepostSocialPostFragmentArgs(__post)
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.O)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RepostSocialPostFragmentArgs {
            val __post : SocialPost?
            if (savedStateHandle.contains("post")) {
                if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java) ||
                        Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
                    // The indexed get takes its type argument from the declared SocialPost?
                    // variable.
                    __post = savedStateHandle["post"]
                } else {
                    throw UnsupportedOperationException(SocialPost::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__post == null) {
                    throw IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
            }
            return RepostSocialPostFragmentArgs(__post)
        }
    }
}
