/*
 * Carries the single required group argument and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "group". toBundle and toSavedStateHandle write the value, while
 * fromBundle and fromSavedStateHandle in the companion read it back and rebuild the args. Each
 * direction picks Parcelable or Serializable storage at runtime by checking what CoachClientGroup
 * implements, and throws UnsupportedOperationException if it is neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a constructed instance always
 * has a group.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup

data class GroupMembersFragmentArgs(
    val group: CoachClientGroup
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; fromBundle reads either form back through bundle.get.
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putSerializable("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order as toBundle, so both targets store the group in the same form.
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.set("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.set("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupMembersFragmentArgs {
            // The class loader is set before reading so the bundle can recreate the group object
            // when it unparcels its contents.
            bundle.setClassLoader(GroupMembersFragmentArgs::class.java.classLoader)
            val __group : CoachClientGroup?
            if (bundle.containsKey("group")) {
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    // A stored null passes this nullable cast and is rejected just below instead
                    // of failing as a cast error.
                    __group = bundle.get("group") as CoachClientGroup?
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__group == null) {
                    throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value, a missing key is treated as a caller error rather than
                // producing args.
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            }
            return GroupMembersFragmentArgs(__group)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupMembersFragmentArgs {
            val __group : CoachClientGroup?
            if (savedStateHandle.contains("group")) {
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    __group = savedStateHandle["group"]
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__group == null) {
                    throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            }
            return GroupMembersFragmentArgs(__group)
        }
    }
}
