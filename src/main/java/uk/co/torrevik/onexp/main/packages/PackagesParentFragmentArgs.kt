/*
 * Holds the single navigation argument selectionMode, which defaults to false. It converts the
 * argument to and from a Bundle or a SavedStateHandle under the key "selectionMode". Both readers
 * fall back to false when the key is absent.
 */
package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PackagesParentFragmentArgs(
    val selectionMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one fromBundle checks, or the value reads back as false.
        result.putBoolean("selectionMode", this.selectionMode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectionMode", this.selectionMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PackagesParentFragmentArgs {
            bundle.classLoader = PackagesParentFragmentArgs::class.java.classLoader
            val __selectionMode : Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("selectionMode")) {
                __selectionMode = bundle.getBoolean("selectionMode")
            } else {
                __selectionMode = false
            }
            return PackagesParentFragmentArgs(__selectionMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PackagesParentFragmentArgs {
            val __selectionMode : Boolean?
            if (savedStateHandle.contains("selectionMode")) {
                // A key that is present but holds null is rejected with an exception, unlike a
                // missing key, which falls back to false.
                __selectionMode = savedStateHandle["selectionMode"]
                if (__selectionMode == null) {
                    throw IllegalArgumentException("Argument \"selectionMode\" of type boolean does not support null values")
                }
            } else {
                // This keeps the SavedStateHandle path consistent with fromBundle for absent
                // arguments.
                __selectionMode = false
            }
            return PackagesParentFragmentArgs(__selectionMode)
        }
    }
}
