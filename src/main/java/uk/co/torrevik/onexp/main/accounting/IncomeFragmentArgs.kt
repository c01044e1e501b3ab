/*
 * Carries the same two arguments under the same keys as the expenses variant. Here coachName is
 * nullable, so a null name passes through every conversion in both directions instead of throwing.
 */
package uk.co.torrevik.onexp.main.accounting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Because coachName is String?, toBundle may write a null string and fromBundle reads it back as
 * null. Only an absent key maps to "".
 */
data class IncomeFragmentArgs(val coachID: Int = -1,
                              val coachName: String? = ""
                        ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("coachID", this.coachID)
        result.putString("coachName", this.coachName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coachID", this.coachID)
        result.set("coachName", this.coachName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncomeFragmentArgs {
            bundle.classLoader = IncomeFragmentArgs::class.java.classLoader
            val __coachID: Int
            if (bundle.containsKey("coachID")) {
                __coachID = bundle.getInt("coachID")
            } else {
                __coachID = -1
            }
            val __coachName : String?
            if (bundle.containsKey("coachName")) {
                // A key stored with null gives null here, with no exception.
                __coachName = bundle.getString("coachName")
            } else {
                __coachName = ""
            }
            return IncomeFragmentArgs(__coachID, __coachName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IncomeFragmentArgs {
            val __coachID : Int
            if (savedStateHandle.contains("coachID")) {
                // The ID still rejects null, because an Int field has no null value to hold.
                __coachID = savedStateHandle["coachID"]?: throw IllegalArgumentException("Argument \"coachID\" of type integer does not support null values")
            } else {
                __coachID = -1
            }
            val __coachName : String?
            if (savedStateHandle.contains("coachName")) {
                // There is no null check here, so a stored null name is kept as null, whereas a
                // missing key gives "".
                __coachName = savedStateHandle["coachName"]
            } else {
                __coachName = ""
            }
            return IncomeFragmentArgs(__coachID, __coachName)
        }
    }
}
