/*
 * Converts the four navigation arguments of the media screen between a typed value and the two
 * key-value stores the navigation library passes between screens, a Bundle and a SavedStateHandle.
 * Both writers and both readers use the keys "chat_id", "parent_message_id", "content" and
 * "onlineLesson", so a value written by one side reads back equal on the matching side. Each
 * reader falls back to the constructor's defaults when a key is absent. For example, writing
 * MediaFragmentArgs(chatId = 5) and reading it back gives chatId 5, parentMessageId -1, content ""
 * and a null lesson.
 */
package uk.co.torrevik.onexp.main.media.screenMediaMain

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

/**
 * Every argument is optional: -1 for both ids, an empty string for content and null for the
 * lesson.
 */
data class MediaFragmentArgs(
    val chatId: Int = -1,
    val parentMessageId: Int = -1,
    val content: String = "",
    val onlineLesson: OnlineLesson? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("chat_id", this.chatId)
        __outBundle.putInt("parent_message_id", this.parentMessageId)
        __outBundle.putString("content", this.content)
        // Parcelable is tested before Serializable, so a lesson type that implements both is
        // stored as a Parcelable. If it implements neither, nothing is written under the lesson
        // key and the reader yields null.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
            // A null lesson is still written under its key, so the reader finds the key and
            // restores null.
            __outBundle.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
            __outBundle.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedState = SavedStateHandle()
        __outSavedState.set("chat_id", this.chatId)
        __outSavedState.set("parent_message_id", this.parentMessageId)
        __outSavedState.set("content", this.content)
        // The same type test as in toBundle, so both stores hold the lesson in the same form.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
            __outSavedState.set("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
            __outSavedState.set("onlineLesson", this.onlineLesson as Serializable?)
        }
        return __outSavedState
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MediaFragmentArgs {
            // The bundle needs this class loader to rebuild a Parcelable or Serializable lesson
            // from a bundle that was unmarshalled elsewhere.
            bundle.classLoader = MediaFragmentArgs::class.java.classLoader
            val __chatId : Int
            if (bundle.containsKey("chat_id")) {
                __chatId = bundle.getInt("chat_id")
            } else {
                __chatId = -1
            }
            val __parentMessageId : Int
            if (bundle.containsKey("parent_message_id")) {
                __parentMessageId = bundle.getInt("parent_message_id")
            } else {
                __parentMessageId = -1
            }
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
                // A present but null content is rejected, while an absent key falls back to "".
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                __content = ""
            }
            val __onlineLesson : OnlineLesson?
            if (bundle.containsKey("onlineLesson")) {
                // This type test decides whether the lesson can be read at all. A type that is
                // neither Parcelable nor Serializable throws here.
                if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    // The untyped, deprecated getter is used so either stored form can be read.
                    // The cast fails if a value of another type was stored under this key.
                    __onlineLesson = bundle.get("onlineLesson") as OnlineLesson?
                } else {
                    throw UnsupportedOperationException(OnlineLesson::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __onlineLesson = null
            }
            return MediaFragmentArgs(__chatId, __parentMessageId, __content, __onlineLesson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaFragmentArgs {
            val __chatId : Int?
            if (savedStateHandle.contains("chat_id")) {
                // The handle holds a boxed Int, so a stored null can reach here and is refused
                // rather than turned into -1.
                __chatId = savedStateHandle["chat_id"]
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chat_id\" of type integer does not support null values")
                }
            } else {
                __chatId = -1
            }
            val __parentMessageId : Int?
            if (savedStateHandle.contains("parent_message_id")) {
                __parentMessageId = savedStateHandle["parent_message_id"]
                if (__parentMessageId == null) {
                    throw IllegalArgumentException("Argument \"parent_message_id\" of type integer does not support null values")
                }
            } else {
                __parentMessageId = -1
            }
            val __content : String?
            if (savedStateHandle.contains("content")) {
                __content = savedStateHandle["content"]
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
                }
            } else {
                __content = ""
            }
            val __onlineLesson : OnlineLesson?
            if (savedStateHandle.contains("onlineLesson")) {
                if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    // Unlike the bundle path, this needs no class loader step, because the handle
                    // hands back the stored object as it is.
                    __onlineLesson = savedStateHandle["onlineLesson"]
                } else {
                    throw UnsupportedOperationException(OnlineLesson::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __onlineLesson = null
            }
            return MediaFragmentArgs(__chatId, __parentMessageId, __content, __onlineLesson)
        }
    }
}
