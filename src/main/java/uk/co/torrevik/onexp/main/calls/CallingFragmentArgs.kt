/*
 * Carries the calling screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys: id, isGroup, isVideo, channelToJoin and group. The to*
 * methods write the fields, and the from* factories read them back. Those factories throw
 * IllegalArgumentException when id, isGroup, isVideo or channelToJoin is absent. The group is
 * written and read only when CoachClientGroup is Parcelable or Serializable, which is checked by
 * reflection at run time, and a missing group key reads back as null. Writer and reader must use
 * the same key strings for a round trip to rebuild an equal instance.
 */
package uk.co.torrevik.onexp.main.calls

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup

/**
 * group defaults to null, so callers without a group can leave it out. channelToJoin may hold
 * null, but its key must still be present when reading back.
 */
data class CallingFragmentArgs(
    val id: Int,
    val isGroup: Boolean,
    val isVideo: Boolean,
    val channelToJoin: String?,
    val group: CoachClientGroup? = null
) : NavArgs {
    /**
     * Builds a Bundle keyed by property name. The group is stored with putParcelable when
     * CoachClientGroup implements Parcelable, otherwise with putSerializable if it is
     * Serializable. If it is neither, no group key is written and fromBundle later yields a null
     * group.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putBoolean("isGroup", this.isGroup)
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putSerializable("group", this.group as Serializable?)
        }
        result.putBoolean("isVideo", this.isVideo)
        // A null channelToJoin is still stored under its key, so fromBundle finds the key and
        // returns null instead of throwing.
        result.putString("channelToJoin", this.channelToJoin)
        return result
    }

    /**
     * Uses the same keys and the same group rule as toBundle, so fromSavedStateHandle can read
     * back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("isGroup", this.isGroup)
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.set("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.set("group", this.group as Serializable?)
        }
        result.set("isVideo", this.isVideo)
        result.set("channelToJoin", this.channelToJoin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallingFragmentArgs {
            // Set before any read so that a Parcelable group is unparcelled with this class's
            // loader, which can resolve CoachClientGroup.
            bundle.classLoader = CallingFragmentArgs::class.java.classLoader
            val __id: Int
            // The primitive fields are required: a missing key throws instead of silently falling
            // back to getInt's default of 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __isGroup: Boolean
            if (bundle.containsKey("isGroup")) {
                __isGroup = bundle.getBoolean("isGroup")
            } else {
                throw IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue")
            }
            val __group: CoachClientGroup?
            if (bundle.containsKey("group")) {
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java) || Serializable::class.java.isAssignableFrom(
                        CoachClientGroup::class.java
                    )
                ) {
                    // The stored value is read untyped and then cast, so a group stored as null
                    // comes back as a null group.
                    __group = bundle.get("group") as CoachClientGroup?
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __group = null
            }
            val __isVideo: Boolean
            if (bundle.containsKey("isVideo")) {
                __isVideo = bundle.getBoolean("isVideo")
            } else {
                throw IllegalArgumentException("Required argument \"isVideo\" is missing and does not have an android:defaultValue")
            }
            val __channelToJoin: String?
            if (bundle.containsKey("channelToJoin")) {
                __channelToJoin = bundle.getString("channelToJoin")
            } else {
                throw IllegalArgumentException("Required argument \"channelToJoin\" is missing and does not have an android:defaultValue")
            }
            return CallingFragmentArgs(__id, __isGroup, __isVideo, __channelToJoin, __group)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallingFragmentArgs {
            val __id: Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __isGroup: Boolean?
            if (savedStateHandle.contains("isGroup")) {
                __isGroup = savedStateHandle["isGroup"]
                if (__isGroup == null) {
                    throw IllegalArgumentException("Argument \"isGroup\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue")
            }
            val __group: CoachClientGroup?
            if (savedStateHandle.contains("group")) {
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java) || Serializable::class.java.isAssignableFrom(
                        CoachClientGroup::class.java
                    )
                ) {
                    // The value is read with the declared nullable type and not null-checked,
                    // since the group is optional.
                    __group = savedStateHandle["group"]
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __group = null
            }
            val __isVideo: Boolean?
            if (savedStateHandle.contains("isVideo")) {
                __isVideo = savedStateHandle["isVideo"]
                if (__isVideo == null) {
                    throw IllegalArgumentException("Argument \"isVideo\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isVideo\" is missing and does not have an android:defaultValue")
            }
            val __channelToJoin: String?
            if (savedStateHandle.contains("channelToJoin")) {
                // A present key holding null is accepted here; only a missing key throws.
                __channelToJoin = savedStateHandle["channelToJoin"]
            } else {
                throw IllegalArgumentException("Required argument \"channelToJoin\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle holding id=7, isGroup=true, isVideo=false and channelToJoin=null,
            // with no group key, yields CallingFragmentArgs(7, true, false, null, null).
            return CallingFragmentArgs(__id, __isGroup, __isVideo, __channelToJoin, __group)
        }
    }
}
