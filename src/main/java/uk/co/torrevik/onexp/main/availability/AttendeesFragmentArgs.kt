/*
 * Carries the array of attendees handed to the attendees screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the single key "attendeesList". The two writers store the
 * array as is. The two companion readers fetch it back, cast each element to UserRead and rebuild
 * an AttendeesFragmentArgs, rejecting a missing key or a null value with IllegalArgumentException.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import uk.co.torrevik.onexp.api.apimodels.UserRead

data class AttendeesFragmentArgs(
    val attendeesList: Array<UserRead>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("attendeesList", this.attendeesList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("attendeesList", this.attendeesList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendeesFragmentArgs {
            // Sets this class's loader on the bundle so the parcelled UserRead elements can be
            // resolved when the array is read.
            bundle.setClassLoader(AttendeesFragmentArgs::class.java.classLoader)
            val __attendeesList : Array<UserRead>?
            if (bundle.containsKey("attendeesList")) {
                @Suppress("UNCHECKED_CAST")
                __attendeesList = bundle.getParcelableArray("attendeesList")?.map { it as UserRead }?.toTypedArray()
                // A key that is present but holds null is reported separately from a key that is
                // absent.
                if (__attendeesList == null) {
                    throw IllegalArgumentException("Argument \"attendeesList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attendeesList\" is missing and does not have an android:defaultValue")
            }
            return AttendeesFragmentArgs(__attendeesList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendeesFragmentArgs {
            val __attendeesList : Array<UserRead>?
            if (savedStateHandle.contains("attendeesList")) {
                @Suppress("UNCHECKED_CAST")
                __attendeesList = savedStateHandle.get<Array<Parcelable>>("attendeesList")?.map { it as UserRead }?.toTypedArray()
                if (__attendeesList == null) {
                    throw IllegalArgumentException("Argument \"attendeesList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attendeesList\" is missing and does not have an android:defaultValue")
            }
            return AttendeesFragmentArgs(__attendeesList)
        }
    }
}
