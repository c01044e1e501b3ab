/*
 * Carries a coach ID and a coach name between navigation destinations, packing them into a Bundle
 * or a SavedStateHandle and reading them back. Both directions use the same keys, "coachID" and
 * "coachName", so the output of toBundle passes through fromBundle unchanged. If a key is absent,
 * the readers fall back to -1 and an empty name. A name key that is present but holds null is
 * rejected with IllegalArgumentException.
 */
package uk.co.torrevik.onexp.main.accounting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ExpensesFragmentArgs(val coachID: Int = -1,
                                val coachName: String = ""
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
        fun fromBundle(bundle: Bundle): ExpensesFragmentArgs {
            // Sets the class loader before any value is read, so that stored values unparcel with
            // this app's classes.
            bundle.classLoader = ExpensesFragmentArgs::class.java.classLoader
            val __coachID: Int
            // A missing key gives -1, not the 0 that getInt would return by default.
            if (bundle.containsKey("coachID")) {
                __coachID = bundle.getInt("coachID")
            } else {
                __coachID = -1
            }
            val __coachName : String?
            if (bundle.containsKey("coachName")) {
                __coachName = bundle.getString("coachName")
                // coachName is non-null in this class, so a stored null is rejected rather than
                // replaced. For example, a bundle holding coachName=null throws, while a bundle
                // without the key gives "".
                if (__coachName == null) {
                    throw IllegalArgumentException("Argument \"coachName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __coachName = ""
            }
            return ExpensesFragmentArgs(__coachID, __coachName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpensesFragmentArgs {
            val __coachID : Int
            if (savedStateHandle.contains("coachID")) {
                // contains is true even when the stored value is null, so the elvis guard turns a
                // null ID into an exception instead of a default.
                __coachID = savedStateHandle["coachID"]?: throw IllegalArgumentException("Argument \"coachID\" of type integer does not support null values")
            } else {
                __coachID = -1
            }
            val __coachName : String
            if (savedStateHandle.contains("coachName")) {
                __coachName = savedStateHandle["coachName"]?: throw IllegalArgumentException("Argument \"coachName\" is marked as non-null but was passed a null value")
            } else {
                __coachName = ""
            }
            return ExpensesFragmentArgs(__coachID, __coachName)
        }
    }
}
