/*
 * Carries the array of UserRead objects that a multi-user selection screen receives, and converts
 * it to and from a Bundle and a SavedStateHandle under the single key "users". The from-methods
 * reverse the to-methods. They reject a missing or null entry with IllegalArgumentException.
 */
package uk.co.torrevik.onexp.main.general

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class MultipleUsersSelectionFragmentArgs(
    val users: Array<UserRead>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as Parcelables, so fromBundle has to cast each element back to
        // UserRead.
        result.putParcelableArray("users", this.users as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Unlike toBundle, this stores the array without the cast; fromSavedStateHandle reads it
        // back as Array<Parcelable>.
        result.set("users",
                this.users)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleUsersSelectionFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel UserRead instances
            // from this app's classes.
            bundle.setClassLoader(MultipleUsersSelectionFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("users")) {
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            }
            val __users = bundle.getParcelableArray("users")
            if (__users == null) {
                throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value.")
            }
            // getParcelableArray yields Array<Parcelable>, so each element is cast to UserRead,
            // and an element of any other type throws ClassCastException. An empty array passes
            // and gives an empty users array.
            return MultipleUsersSelectionFragmentArgs(__users.map{ it as UserRead }.toTypedArray())
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MultipleUsersSelectionFragmentArgs {
            if (!savedStateHandle.contains("users")) {
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            }
            val __users : Array<UserRead>?
            __users = savedStateHandle.get<Array<Parcelable>>("users")?.map { it as UserRead }?.toTypedArray()
            if (__users == null) {
                throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value")
            }
            return MultipleUsersSelectionFragmentArgs(__users)
        }
    }
}
