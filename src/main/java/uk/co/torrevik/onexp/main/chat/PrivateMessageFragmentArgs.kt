/*
 * Converts the private-message screen's two arguments, a required Conversation and an optional
 * CoachingPractice, between this typed object and either a Bundle or a SavedStateHandle, always
 * under the keys "conversation" and "selectedCoach". toBundle and toSavedStateHandle write them,
 * and fromBundle and fromSavedStateHandle read them back under the same rules. A missing or null
 * conversation throws, while a missing selectedCoach becomes null. Each branch picks Parcelable or
 * Serializable storage by checking the model class at runtime.
 */
package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation

data class PrivateMessageFragmentArgs(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
) : NavArgs {
    /**
     * Writes conversation first, throwing if Conversation is neither Parcelable nor Serializable.
     * selectedCoach has no such else branch, so an unsupported coach type is simply not written
     * and later reads back as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
            result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
            result.putSerializable("conversation", this.conversation as Serializable)
        } else {
            throw UnsupportedOperationException(Conversation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, with the same type checks, but stores the values in a
     * SavedStateHandle instead of a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
            result.set("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
            result.set("conversation", this.conversation as Serializable)
        } else {
            throw UnsupportedOperationException(Conversation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.set("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.set("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PrivateMessageFragmentArgs {
            // Setting the class loader to this class's own before any read lets the Bundle
            // unparcel app model classes such as Conversation.
            bundle.classLoader = PrivateMessageFragmentArgs::class.java.classLoader
            val __conversation : Conversation?
            if (bundle.containsKey("conversation")) {
                if (Parcelable::class.java.isAssignableFrom(Conversation::class.java) ||
                        Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
                    // The deprecated untyped get serves both Parcelable and Serializable storage,
                    // and the cast narrows the result. A stored null still passes the cast, so the
                    // check below rejects it because conversation is required.
                    __conversation = bundle.get("conversation") as Conversation?
                    if (__conversation == null) {
                        throw IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Conversation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle with no "conversation" key at all also fails, since this argument has
                // no default.
                throw IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue")
            }
            val __selectedCoach : CoachingPractice?
            if (bundle.containsKey("selectedCoach")) {
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    // A stored null is accepted here, because selectedCoach is nullable.
                    __selectedCoach = bundle.get("selectedCoach") as CoachingPractice?
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key falls back to null, matching the constructor's default. For
                // example, a bundle holding only "conversation" yields selectedCoach = null.
                __selectedCoach = null
            }
            return PrivateMessageFragmentArgs(__conversation, __selectedCoach)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivateMessageFragmentArgs {
            val __conversation : Conversation?
            if (savedStateHandle.contains("conversation")) {
                if (Parcelable::class.java.isAssignableFrom(Conversation::class.java) ||
                        Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
                    __conversation = savedStateHandle.get<Conversation?>("conversation")
                    if (__conversation == null) {
                        throw IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Conversation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue")
            }
            val __selectedCoach : CoachingPractice?
            if (savedStateHandle.contains("selectedCoach")) {
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    __selectedCoach = savedStateHandle.get<CoachingPractice?>("selectedCoach")
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedCoach = null
            }
            return PrivateMessageFragmentArgs(__conversation, __selectedCoach)
        }
    }
}
