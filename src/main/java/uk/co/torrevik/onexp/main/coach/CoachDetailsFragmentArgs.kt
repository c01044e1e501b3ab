/*
 * Converts the single required coach argument between a typed object and the Bundle or
 * SavedStateHandle used to carry it. Writing stores it under the key "coach" as Parcelable if
 * CoachingPractice implements that interface, otherwise as Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading requires the key to be present
 * and its value to be non-null, throwing IllegalArgumentException otherwise, so a built instance
 * always holds a coach.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice

data class CoachDetailsFragmentArgs(
    val coach: CoachingPractice,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch;
        // Parcelable wins when both interfaces are implemented.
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
     * Same key and type rules as toBundle, for destinations that read arguments through a
     * SavedStateHandle.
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
        fun fromBundle(bundle: Bundle): CoachDetailsFragmentArgs {
            // Lets the bundle find CoachingPractice's class when unparcelling the stored value.
            bundle.setClassLoader(CoachDetailsFragmentArgs::class.java.classLoader)
            val __coach : CoachingPractice?
            if (bundle.containsKey("coach")) {
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    // The cast accepts null so the check below can report a stored null with its
                    // own message.
                    __coach = bundle.get("coach") as CoachingPractice?
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, only with a
                // different message.
                if (__coach == null) {
                    throw IllegalArgumentException("Argument \"coach\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coach\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null coach, since every other path throws.
            return CoachDetailsFragmentArgs(__coach)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoachDetailsFragmentArgs {
            val __coach : CoachingPractice?
            if (savedStateHandle.contains("coach")) {
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    __coach = savedStateHandle.get<CoachingPractice?>("coach")
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These checks mirror fromBundle, so both entry points accept and reject the same
                // inputs.
                if (__coach == null) {
                    throw IllegalArgumentException("Argument \"coach\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coach\" is missing and does not have an android:defaultValue")
            }
            return CoachDetailsFragmentArgs(__coach)
        }
    }
}
