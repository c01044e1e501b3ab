/*
 * Converts the two screen arguments, a day number and a label, between a typed object and either a
 * Bundle or a SavedStateHandle. The two writers store both values under the keys "day" and
 * "label", and the two readers read those same keys back. The readers throw
 * IllegalArgumentException when a key is missing or its value is null, so anything built by a
 * writer round-trips through the matching reader.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationByDayFragmentArgs(
        val day: Int, 
        val label: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("day", this.day)
        result.putString("label", this.label)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("day", this.day)
        result.set("label", this.label)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationByDayFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = LocationByDayFragmentArgs::class.java.classLoader
            val __day : Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // pass silently as day 0.
            if (bundle.containsKey("day")) {
                __day = bundle.getInt("day")
            } else {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                // getString can return null even when the key exists, for example when a null was
                // put under "label", so presence alone is not enough.
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            // Both values were proven non-null above, so the nullable String smart-casts to the
            // non-null constructor parameter.
            return LocationByDayFragmentArgs(__day, __label)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LocationByDayFragmentArgs {
            val __day : Int?
            if (savedStateHandle.contains("day")) {
                // The handle's typed get returns a nullable value, so a "day" key stored as null
                // is caught by the next check rather than unboxed.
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
            return LocationByDayFragmentArgs(__day, __label)
        }
    }
}
