/*
 * Carries the send-broadcast screen's navigation arguments (message text, optional Media and
 * optional user ids) to and from a Bundle or SavedStateHandle. It uses the keys "content", "media"
 * and "userIds" for both writing and reading, so what toBundle writes, fromBundle reads back under
 * the same names. Media is stored as Parcelable or Serializable depending on which interface its
 * class implements at run time, and this is checked again on every call.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.models.Media

/**
 * A missing argument takes its default here: empty content, no media and no user ids.
 */
data class SendBroadcastFragmentArgs(
    val content: String = "",
    val media: Media? = null,
    val userIds: IntArray? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content", this.content)
        // If Media implements neither interface, no "media" entry is written, and reading that
        // Bundle back then yields null media.
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
            result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
            result.putSerializable("media", this.media as Serializable?)
        }
        result.putIntArray("userIds", this.userIds)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content", this.content)
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
            result.set("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
            result.set("media", this.media as Serializable?)
        }
        result.set("userIds", this.userIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendBroadcastFragmentArgs {
            // Sets the class loader so that a Parcelable Media can be unmarshalled using the app's
            // classes.
            bundle.classLoader = SendBroadcastFragmentArgs::class.java.classLoader
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                __content = ""
            }
            val __media : Media?
            if (bundle.containsKey("media")) {
                // A "media" key that is present fails here if Media is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Media::class.java) || Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    __media = bundle.get("media") as Media?
                } else {
                    throw UnsupportedOperationException(Media::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __media = null
            }
            val __userIds : IntArray?
            if (bundle.containsKey("userIds")) {
                __userIds = bundle.getIntArray("userIds")
            } else {
                __userIds = null
            }
            return SendBroadcastFragmentArgs(__content, __media, __userIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SendBroadcastFragmentArgs {
            val __content : String?
            if (savedStateHandle.contains("content")) {
                // Same rule as fromBundle: an absent key means "", and a key present with a null
                // value throws.
                __content = savedStateHandle["content"]
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
                }
            } else {
                __content = ""
            }
            val __media : Media?
            if (savedStateHandle.contains("media")) {
                if (Parcelable::class.java.isAssignableFrom(Media::class.java) || Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    // The stored value is cast to Media? through the handle's typed get.
                    __media = savedStateHandle["media"]
                } else {
                    throw UnsupportedOperationException(Media::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __media = null
            }
            val __userIds : IntArray?
            if (savedStateHandle.contains("userIds")) {
                __userIds = savedStateHandle["userIds"]
            } else {
                __userIds = null
            }
            return SendBroadcastFragmentArgs(__content, __media, __userIds)
        }
    }
}
