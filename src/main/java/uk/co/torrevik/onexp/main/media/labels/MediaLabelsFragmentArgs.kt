/*
 * Holds the one required boolean argument, "selectionMode", for the media labels screen. It
 * converts that argument to and from a Bundle or a SavedStateHandle, using the same key in both.
 * Both from-methods throw IllegalArgumentException when the key is absent, so every caller must
 * supply it. The to-methods build containers that the matching from-methods accept.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MediaLabelsFragmentArgs(
    val selectionMode: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectionMode", this.selectionMode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectionMode", this.selectionMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaLabelsFragmentArgs {
            bundle.setClassLoader(MediaLabelsFragmentArgs::class.java.classLoader)
            val __selectionMode : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide the missing argument.
            if (bundle.containsKey("selectionMode")) {
                __selectionMode = bundle.getBoolean("selectionMode")
            } else {
                throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
            }
            return MediaLabelsFragmentArgs(__selectionMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaLabelsFragmentArgs {
            val __selectionMode : Boolean?
            if (savedStateHandle.contains("selectionMode")) {
                __selectionMode = savedStateHandle["selectionMode"]
                // A SavedStateHandle can hold null under a present key. That case is rejected
                // instead of being read as false.
                if (__selectionMode == null) {
                    throw IllegalArgumentException("Argument \"selectionMode\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
            }
            return MediaLabelsFragmentArgs(__selectionMode)
        }
    }
}
