/*
 * Converts the fragment's single group id argument between a typed value, a Bundle and a
 * SavedStateHandle, all using the "groupId" key. The typed value defaults to -1, which is also
 * used whenever the key is absent.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GroupSharedMediaFragmentArgs(
    val groupId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["groupId"] = this.groupId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupSharedMediaFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = GroupSharedMediaFragmentArgs::class.java.classLoader
            val __groupId : Int
            // A missing key yields -1, matching the constructor default.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getInt("groupId")
            } else {
                __groupId = -1
            }
            return GroupSharedMediaFragmentArgs(__groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GroupSharedMediaFragmentArgs {
            val __groupId : Int?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
                // The key can be present with a null value here, and that case is rejected rather
                // than mapped to -1.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" of type integer does not support null values")
                }
            } else {
                __groupId = -1
            }
            return GroupSharedMediaFragmentArgs(__groupId)
        }
    }
}
