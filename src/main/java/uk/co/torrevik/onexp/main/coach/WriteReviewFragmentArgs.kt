/*
 * Carries the single required coach argument for WriteReviewFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "coach". Each conversion checks at run time whether
 * CoachingPractice is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither. The from- methods also reject a missing key or a null value with
 * IllegalArgumentException, so any instance they build holds a non-null coach. The key written by
 * the to- methods is the same one read by the from- methods.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice

data class WriteReviewFragmentArgs(
    val coach: CoachingPractice,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable; fromBundle reads it with Bundle.get, which returns the value either way.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.putParcelable("coach", this.coach as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.putSerializable("coach", this.coach as Serializable)
        } else {
            throw UnsupportedOperationException(CoachingPractice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but writes into a fresh SavedStateHandle
     * for callers that read arguments from a handle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.set("coach", this.coach as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.set("coach", this.coach as Serializable)
        } else {
            throw UnsupportedOperationException(CoachingPractice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteReviewFragmentArgs {
            // Setting this class loader lets a Parcelable coach be unparceled with the app's
            // classes, which the framework's default loader may not be able to find.
            bundle.classLoader = WriteReviewFragmentArgs::class.java.classLoader
            val __coach : CoachingPractice?
            if (bundle.containsKey("coach")) {
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    // This cast is unchecked against the key's contents: a value of some other
                    // type stored under "coach" fails here with a ClassCastException rather than
                    // with the argument messages below.
                    __coach = bundle.get("coach") as CoachingPractice?
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is reported separately from a missing key, so
                // the two messages tell the cases apart.
                if (__coach == null) {
                    throw IllegalArgumentException("Argument \"coach\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coach\" is missing and does not have an android:defaultValue")
            }
            return WriteReviewFragmentArgs(__coach)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WriteReviewFragmentArgs {
            // Mirrors fromBundle, including the type check and both null and missing-key errors,
            // but reads from the handle directly without setting a class loader.
            val __coach : CoachingPractice?
            if (savedStateHandle.contains("coach")) {
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    __coach = savedStateHandle.get<CoachingPractice?>("coach")
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__coach == null) {
                    throw IllegalArgumentException("Argument \"coach\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coach\" is missing and does not have an android:defaultValue")
            }
            return WriteReviewFragmentArgs(__coach)
        }
    }
}
