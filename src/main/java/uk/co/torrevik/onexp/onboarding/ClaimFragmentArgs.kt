/*
 * Carries the claim screen's one navigation argument, a nullable email, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "email". Both readers throw
 * IllegalArgumentException when that key is absent.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimFragmentArgs(
    val email: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimFragmentArgs {
            // Set before any read so that the bundle unpacks its values with this class's loader.
            bundle.classLoader = ClaimFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ClaimFragmentArgs(__email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ClaimFragmentArgs(__email)
        }
    }
}
