/*
 * Holds one integer navigation argument, "destination", which defaults to -1, and converts it to
 * and from a Bundle or a SavedStateHandle under that same key. Reading from a Bundle falls back to
 * -1 when the key is absent. Reading from a SavedStateHandle also falls back to -1 when the key is
 * absent, but throws when the key is present and holds null.
 */
package uk.co.torrevik.onexp.main.lesson

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LessonsFragmentArgs(
    val destination: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("destination", this.destination)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("destination", this.destination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonsFragmentArgs {
            // Assigns this class's loader to the incoming bundle before any value is read from it.
            bundle.classLoader = LessonsFragmentArgs::class.java.classLoader
            val __destination : Int
            if (bundle.containsKey("destination")) {
                __destination = bundle.getInt("destination")
            } else {
                __destination = -1
            }
            return LessonsFragmentArgs(__destination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonsFragmentArgs {
            val __destination : Int?
            if (savedStateHandle.contains("destination")) {
                // A key that is present but mapped to null is rejected, because destination is a
                // non-null Int; only a missing key yields the -1 default.
                __destination = savedStateHandle["destination"]
                if (__destination == null) {
                throw IllegalArgumentException("Argument \"destination\" of type integer does not support null values")
            }
            } else {
                __destination = -1
            }
            return LessonsFragmentArgs(__destination)
        }
    }
}
