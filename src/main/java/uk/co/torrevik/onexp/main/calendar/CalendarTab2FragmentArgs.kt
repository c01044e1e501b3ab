/*
 * Carries three integer navigation arguments, year, month and dayOfMonth, and converts them to and
 * from a Bundle and a SavedStateHandle. Both writers and both readers use the same three string
 * keys, so a value written by toBundle or toSavedStateHandle reads back unchanged through the
 * matching from method. A missing key reads as 0, which is also the default for an argument left
 * unset.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CalendarTab2FragmentArgs(
    val year: Int = 0,
    val month: Int = 0,
    val dayOfMonth: Int = 0
) : NavArgs {
    /**
     * Writes every field, so fromBundle on the result never falls back to a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("year", this.year)
        result.putInt("month", this.month)
        result.putInt("dayOfMonth", this.dayOfMonth)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("year", this.year)
        result.set("month", this.month)
        result.set("dayOfMonth", this.dayOfMonth)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarTab2FragmentArgs {
            // Set before any read so that unparcelling the bundle resolves classes through this
            // class's loader.
            bundle.classLoader = CalendarTab2FragmentArgs::class.java.classLoader
            val __year : Int
            // Absent keys become 0, so a bundle holding only "month" = 3 yields (0, 3, 0).
            if (bundle.containsKey("year")) {
                __year = bundle.getInt("year")
            } else {
                __year = 0
            }
            val __month : Int
            if (bundle.containsKey("month")) {
                __month = bundle.getInt("month")
            } else {
                __month = 0
            }
            val __dayOfMonth : Int
            if (bundle.containsKey("dayOfMonth")) {
                __dayOfMonth = bundle.getInt("dayOfMonth")
            } else {
                __dayOfMonth = 0
            }
            return CalendarTab2FragmentArgs(__year , __month , __dayOfMonth)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CalendarTab2FragmentArgs {
            // Nullable because a SavedStateHandle can hold an explicit null: a key that is present
            // with a null value throws, while an absent key gives 0.
            val __year : Int?
            if (savedStateHandle.contains("year")) {
                __year = savedStateHandle["year"]
                if (__year == null) {
                    throw IllegalArgumentException(
                        "Argument \"year\" of type integer does not support null values"
                    )
                }
            } else {
                __year = 0
            }
            val __month : Int?
            if (savedStateHandle.contains("month")) {
                __month = savedStateHandle["month"]
                if (__month == null) {
                    throw IllegalArgumentException(
                        "Argument \"month\" of type integer does not support null values"
                    )
                }
            } else {
                __month = 0
            }
            val __dayOfMonth : Int?
            if (savedStateHandle.contains("dayOfMonth")) {
                __dayOfMonth = savedStateHandle["dayOfMonth"]
                if (__dayOfMonth == null) {
                    throw IllegalArgumentException(
                        "Argument \"dayOfMonth\" of type integer does not support null values"
                    )
                }
            } else {
                __dayOfMonth = 0
            }
            // Each value is non-null here, since every null path either threw or assigned 0.
            return CalendarTab2FragmentArgs(__year , __month , __dayOfMonth)
        }
    }
}
