/*
 * Carries the optional media argument for the new-post screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "media". toBundle and toSavedStateHandle write the value,
 * and fromBundle and fromSavedStateHandle read it back, so all four must use the same key. A
 * missing key gives null media rather than an error.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uk.co.torrevik.onexp.api.models.Media

data class NewSocialPostFragmentArgs(
    val media: Media? = null
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The put call is chosen by checking Media's class at runtime. Parcelable is tried first
        // and Serializable second. If Media is neither, nothing is written and the bundle stays
        // empty.
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
            __result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
            __result.putSerializable("media", this.media as Serializable?)
        }
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
            __result.set("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
            __result.set("media", this.media as Serializable?)
        }
        return __result
    }

    companion object {
        @Suppress("CanBeVal")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewSocialPostFragmentArgs {
            // The bundle's class loader is set before reading so that it can unpack Media with
            // this app's classes.
            bundle.classLoader = NewSocialPostFragmentArgs::class.java.classLoader
            val __media : Media?
            if (bundle.containsKey("media")) {
                // A key that is present is cast to Media only when Media is Parcelable or
                // Serializable. Otherwise the read fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Media::class.java) || Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    __media = bundle.get("media") as Media?
                } else {
                    throw UnsupportedOperationException(Media::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __media = null
            }
            return NewSocialPostFragmentArgs(__media)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewSocialPostFragmentArgs {
            // Works like fromBundle: a missing key gives null media, and an unsupported Media type
            // throws.
            val __media : Media?
            if (savedStateHandle.contains("media")) {
                if (Parcelable::class.java.isAssignableFrom(Media::class.java) || Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    __media = savedStateHandle.get<Media?>("media")
                } else {
                    throw UnsupportedOperationException(Media::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __media = null
            }
            return NewSocialPostFragmentArgs(__media)
        }
    }
}
