/*
 * Holds the register screen's single accountType argument, which defaults to "Coach", and converts
 * it to and from a Bundle or a SavedStateHandle under the same key. The two from-methods mirror
 * toBundle and toSavedStateHandle. A missing key falls back to the default, while a key that is
 * present with a null value throws IllegalArgumentException.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
    val accountType: String = "Coach"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountType", this.accountType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountType", this.accountType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
            val __accountType : String?
            if (bundle.containsKey("accountType")) {
                __accountType = bundle.getString("accountType")
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, an empty bundle yields RegisterFragmentArgs("Coach").
                __accountType = "Coach"
            }
            return RegisterFragmentArgs(__accountType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterFragmentArgs {
            val __accountType : String?
            if (savedStateHandle.contains("accountType")) {
                // The rules match fromBundle, but the value is read through the handle's get
                // operator, with no class loader step.
                __accountType = savedStateHandle["accountType"]
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountType = "Coach"
            }
            return RegisterFragmentArgs(__accountType)
        }
    }
}
