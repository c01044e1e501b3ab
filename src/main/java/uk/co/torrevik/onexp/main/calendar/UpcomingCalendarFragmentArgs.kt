/*
 * Converts the upcoming-calendar screen's single coach_id navigation argument between a typed
 * value and a Bundle or SavedStateHandle, with -1 standing for an argument that was not supplied.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpcomingCalendarFragmentArgs(
    val coachId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("coach_id", this.coachId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coach_id", this.coachId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpcomingCalendarFragmentArgs {
            bundle.classLoader = UpcomingCalendarFragmentArgs::class.java.classLoader
            val __coachId : Int
            // The containsKey check is what gives -1 for a missing key, because getInt alone would
            // return 0 and make that look like a real coach id.
            if (bundle.containsKey("coach_id")) {
                __coachId = bundle.getInt("coach_id")
            } else {
                __coachId = -1
            }
            return UpcomingCalendarFragmentArgs(__coachId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpcomingCalendarFragmentArgs {
            val __coachId : Int?
            if (savedStateHandle.contains("coach_id")) {
                __coachId = savedStateHandle["coach_id"]
                // A key that is present but holds null is rejected, while a key that is absent
                // falls back to -1.
                if (__coachId == null) {
                    throw IllegalArgumentException("Argument \"coach_id\" of type integer does not support null values")
                }
            } else {
                __coachId = -1
            }
            return UpcomingCalendarFragmentArgs(__coachId)
        }
    }
}
