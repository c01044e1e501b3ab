/*
 * Holds the two navigation arguments for the clients screen: a nullable direction string, and a
 * tab position that defaults to 0. It converts them to and from a Bundle or a SavedStateHandle.
 * Both conversions use the keys "direction" and "tab_position", so each from method reads back
 * what the matching to method wrote. A missing key falls back to the constructor default.
 */
package uk.co.torrevik.onexp.main.clients

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientsFragmentArgs(
    val direction: String? = null,
    val tabPosition: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("direction", this.direction)
        result.putInt("tab_position", this.tabPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("direction", this.direction)
        result.set("tab_position", this.tabPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientsFragmentArgs {
            // The class loader is set before any read so the Bundle can unpack values with this
            // app's classes.
            bundle.classLoader = ClientsFragmentArgs::class.java.classLoader
            val __direction : String?
            if (bundle.containsKey("direction")) {
                __direction = bundle.getString("direction")
            } else {
                __direction = null
            }
            val __tabPosition : Int
            // getInt already returns 0 for a missing key; the containsKey check makes the default
            // the same one the constructor uses.
            if (bundle.containsKey("tab_position")) {
                __tabPosition = bundle.getInt("tab_position")
            } else {
                __tabPosition = 0
            }
            return ClientsFragmentArgs(__direction, __tabPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientsFragmentArgs {
            val __direction : String?
            if (savedStateHandle.contains("direction")) {
                __direction = savedStateHandle["direction"]
            } else {
                __direction = null
            }
            val __tabPosition : Int?
            if (savedStateHandle.contains("tab_position")) {
                __tabPosition = savedStateHandle["tab_position"]
                // tabPosition is a non-null Int, so a key that is present but holds null is
                // rejected with an exception. An absent key yields 0 instead.
                if (__tabPosition == null) {
                    throw IllegalArgumentException("Argument \"tab_position\" of type integer does not support null values")
                }
            } else {
                __tabPosition = 0
            }
            return ClientsFragmentArgs(__direction, __tabPosition)
        }
    }
}
