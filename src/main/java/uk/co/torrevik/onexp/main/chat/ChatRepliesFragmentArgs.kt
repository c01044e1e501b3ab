/*
 * Carries the arguments for the chat replies screen: a parent ChatMessage, whether it is the
 * user's own message, and a read-only flag that defaults to false. It converts them to and from a
 * Bundle or a SavedStateHandle. Writing checks at runtime whether ChatMessage is Parcelable or
 * Serializable, stores it in that form, and throws otherwise. Reading requires parentMessage and
 * isUserMessage to be present and non-null and throws IllegalArgumentException when they are not,
 * while a missing readOnly falls back to false. The writers and readers share the same key
 * strings, so each write can be read back.
 */
package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.models.ChatMessage

data class ChatRepliesFragmentArgs(
    val parentMessage: ChatMessage,
    val isUserMessage: Boolean,
    val readOnly: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check inspects the class rather than the instance, so every call takes the same
        // branch; if ChatMessage implemented both interfaces, Parcelable would win.
        if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java)) {
            result.putParcelable("parentMessage", this.parentMessage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
            result.putSerializable("parentMessage", this.parentMessage as Serializable)
        } else {
            throw UnsupportedOperationException(ChatMessage::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both Booleans are always written, so a bundle produced here never falls back to the
        // readOnly default in fromBundle.
        result.putBoolean("isUserMessage", this.isUserMessage)
        result.putBoolean("readOnly", this.readOnly)
        return result
    }

    /**
     * Uses the same three keys as toBundle, so fromSavedStateHandle can read back what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java)) {
            result.set("parentMessage", this.parentMessage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
            result.set("parentMessage", this.parentMessage as Serializable)
        } else {
            throw UnsupportedOperationException(ChatMessage::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isUserMessage", this.isUserMessage)
        result.set("readOnly", this.readOnly)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatRepliesFragmentArgs {
            // The class loader is set before any read so that unparcelling ChatMessage can resolve
            // the app's classes.
            bundle.classLoader = ChatRepliesFragmentArgs::class.java.classLoader
            val __parentMessage : ChatMessage?
            if (bundle.containsKey("parentMessage")) {
                if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
                    // The stored value is fetched untyped and cast, so an object of some other
                    // type under this key would fail with ClassCastException.
                    __parentMessage = bundle.get("parentMessage") as ChatMessage?
                } else {
                    throw UnsupportedOperationException(ChatMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__parentMessage == null) {
                    throw IllegalArgumentException("Argument \"parentMessage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentMessage\" is missing and does not have an android:defaultValue")
            }
            val __isUserMessage : Boolean
            if (bundle.containsKey("isUserMessage")) {
                // getBoolean is reached only after the key is known to be present, so its false
                // result for a missing key never fills this required argument.
                __isUserMessage = bundle.getBoolean("isUserMessage")
            } else {
                throw IllegalArgumentException("Required argument \"isUserMessage\" is missing and does not have an android:defaultValue")
            }
            val __readOnly : Boolean
            if (bundle.containsKey("readOnly")) {
                __readOnly = bundle.getBoolean("readOnly")
            } else {
                // A bundle written without this key gives the same value as calling the
                // constructor with two arguments.
                __readOnly = false
            }
            return ChatRepliesFragmentArgs(__parentMessage, __isUserMessage, __readOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatRepliesFragmentArgs {
            val __parentMessage : ChatMessage?
            if (savedStateHandle.contains("parentMessage")) {
                if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
                    // The same untyped fetch and cast as the Bundle path, with the same
                    // ClassCastException if the stored object is not a ChatMessage.
                    __parentMessage = savedStateHandle.get<Any>("parentMessage") as ChatMessage?
                } else {
                    throw UnsupportedOperationException(ChatMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__parentMessage == null) {
                    throw IllegalArgumentException("Argument \"parentMessage\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentMessage\" is missing and does not have an android:defaultValue")
            }
            val __isUserMessage : Boolean?
            if (savedStateHandle.contains("isUserMessage")) {
                // A SavedStateHandle can hold an explicit null under a present key, so that case
                // is rejected here instead of being read as false.
                __isUserMessage = savedStateHandle["isUserMessage"]
                if (__isUserMessage == null) {
                    throw IllegalArgumentException("Argument \"isUserMessage\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isUserMessage\" is missing and does not have an android:defaultValue")
            }
            val __readOnly : Boolean?
            if (savedStateHandle.contains("readOnly")) {
                // A readOnly key that is present but null throws, even though a missing key
                // quietly defaults to false.
                __readOnly = savedStateHandle["readOnly"]
                if (__readOnly == null) {
                    throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
                }
            } else {
                __readOnly = false
            }
            return ChatRepliesFragmentArgs(__parentMessage, __isUserMessage, __readOnly)
        }
    }
}
