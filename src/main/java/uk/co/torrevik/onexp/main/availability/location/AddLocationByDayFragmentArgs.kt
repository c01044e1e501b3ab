/*
 * Holds the two navigation arguments for the add-location-by-day screen, a day number and a label,
 * and converts them to and from a Bundle or a SavedStateHandle. The two to- methods write both
 * values under the keys "day" and "label". The companion's from- methods read those same keys
 * back, so the key strings must match in all four places. Reading throws IllegalArgumentException
 * when either key is absent or the label is null, and no value is ever filled in with a default.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddLocationByDayFragmentArgs(

    val day: Int,
    val label: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("day", this.day)
        result.putString("label", this.label)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["day"] = this.day
        result["label"] = this.label
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddLocationByDayFragmentArgs {
            bundle.classLoader = AddLocationByDayFragmentArgs::class.java.classLoader
            val __day : Int
            if (bundle.containsKey("day")) {
                // getInt returns a primitive, so a null stored under "day" reads back as 0 and
                // does not fail here, unlike the SavedStateHandle path.
                __day = bundle.getInt("day")
            } else {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                // getString can return null even when the key exists, so the key check alone does
                // not guarantee a usable label.
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            return AddLocationByDayFragmentArgs(__day, __label)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddLocationByDayFragmentArgs {
            // The handle stores boxed values, so day is read as Int? and a stored null has to be
            // rejected explicitly.
            val __day : Int?
            if (savedStateHandle.contains("day")) {
                __day = savedStateHandle["day"]
                if (__day == null) {
                    throw IllegalArgumentException("Argument \"day\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (savedStateHandle.contains("label")) {
                __label = savedStateHandle["label"]
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null branch above throws.
            return AddLocationByDayFragmentArgs(__day, __label)
        }
    }
}
