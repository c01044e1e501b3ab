/*
 * Carries the invite screen's single title argument to and from a Bundle or SavedStateHandle under
 * the key "title". Both readers fall back to "Invite Client" when the key is absent but throw
 * IllegalArgumentException when it is present with a null value, so absence and explicit null are
 * handled differently.
 */
package uk.co.torrevik.onexp.main.clients

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InviteClientFragmentArgs(
    val title: String = "Invite Client"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Always writes the key, even when title is the default, so fromBundle takes the
        // present-key branch.
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteClientFragmentArgs {
            // Set before reading so the bundle unparcels values with this app's class loader.
            bundle.classLoader = InviteClientFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "Invite Client"
            }
            return InviteClientFragmentArgs(__title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InviteClientFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "Invite Client"
            }
            return InviteClientFragmentArgs(__title)
        }
    }
}
