/*
 * Carries one required CoachClientGroup navigation argument under the key "group" and converts it
 * to and from a Bundle or a SavedStateHandle. When writing, it checks the class type at runtime
 * and prefers Parcelable over Serializable. If the class is neither, it throws
 * UnsupportedOperationException. When reading, it requires the key to be present with a non-null
 * value and throws IllegalArgumentException otherwise, so a constructed instance always holds a
 * group. Both directions must use the same key for a round trip to work.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup

data class GroupDetailsFragmentArgs(
    val group: CoachClientGroup
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putSerializable("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(CoachClientGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Makes the same type choice as toBundle but stores into a new SavedStateHandle under the same
     * key, so fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.set("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.set("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(CoachClientGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailsFragmentArgs {
            // Sets the class loader before reading, so the stored group can be restored as the
            // app's own class.
            bundle.setClassLoader(GroupDetailsFragmentArgs::class.java.classLoader)
            val __group : CoachClientGroup?
            if (bundle.containsKey("group")) {
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    // bundle.get returns whatever was stored under the key. If it holds another
                    // type, this cast throws ClassCastException.
                    __group = bundle.get("group") as CoachClientGroup?
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, but with a
                // different message.
                if (__group == null) {
                    throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailsFragmentArgs(__group)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GroupDetailsFragmentArgs {
            val __group : CoachClientGroup?
            if (savedStateHandle.contains("group")) {
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    // The handle's get is generic, so the value takes its type from __group with
                    // no explicit cast. No class loader is set here, unlike in fromBundle.
                    __group = savedStateHandle["group"]
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__group == null) {
                    throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailsFragmentArgs(__group)
        }
    }
}
