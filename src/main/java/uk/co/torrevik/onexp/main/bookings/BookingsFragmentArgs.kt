/*
 * Carries the coach, session and timestamp into the bookings screen as navigation arguments. It
 * packs them into a Bundle or a SavedStateHandle and rebuilds them from either one. All four
 * conversions use the same keys, "coach", "session" and "timestamp", so a writer and a reader only
 * agree while those strings match. Coach and session may be absent and become null, and an absent
 * timestamp becomes 0. Each object is written or read only if its class implements Parcelable or
 * Serializable, and that is checked through reflection at runtime.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType

/**
 * All three properties have defaults, so the screen can be opened with no arguments at all.
 */
data class BookingsFragmentArgs(
    val coach: CoachingPractice? = null,
    val session: SessionType? = null,
    val timestamp: Long = 0L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If CoachingPractice implements neither interface, no "coach"
        // entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(
                CoachingPractice::class.java
            )
        ) {
            // The nullable cast lets a null coach be stored under the key, so fromBundle later
            // finds the key and returns null.
            result.putParcelable("coach", this.coach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                CoachingPractice::class.java
            )
        ) {
            result.putSerializable("coach", this.coach as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(
                SessionType::class.java
            )
        ) {
            result.putParcelable("session", this.session as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                SessionType::class.java
            )
        ) {
            result.putSerializable("session", this.session as Serializable?)
        }
        // The timestamp is always written, even at its default of 0.
        result.putLong("timestamp", this.timestamp)
        return result
    }

    /**
     * SavedStateHandle stores the objects directly. Both branches therefore assign the same way,
     * and the checks only decide whether the key is set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(
                CoachingPractice::class.java
            )
        ) {
            result["coach"] = this.coach
        } else if (Serializable::class.java.isAssignableFrom(
                CoachingPractice::class.java
            )
        ) {
            result["coach"] = this.coach
        }
        if (Parcelable::class.java.isAssignableFrom(
                SessionType::class.java
            )
        ) {
            result["session"] = this.session
        } else if (Serializable::class.java.isAssignableFrom(
                SessionType::class.java
            )
        ) {
            result["session"] = this.session
        }
        result["timestamp"] = this.timestamp
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingsFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own model classes when
            // it reads the values.
            bundle.classLoader = BookingsFragmentArgs::class.java.classLoader
            val __coach: CoachingPractice?
            if (bundle.containsKey("coach")) {
                if (Parcelable::class.java.isAssignableFrom(
                        CoachingPractice::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        CoachingPractice::class.java
                    )
                ) {
                    // Whichever form toBundle used, get returns the stored object and the cast
                    // restores its type. A stored null stays null.
                    __coach = bundle.get("coach") as CoachingPractice?
                } else {
                    // This is reached only when the key is present but the class implements
                    // neither interface, so the value could never have been stored.
                    throw UnsupportedOperationException(
                        CoachingPractice::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __coach = null
            }
            val __session: SessionType?
            if (bundle.containsKey("session")) {
                if (Parcelable::class.java.isAssignableFrom(
                        SessionType::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        SessionType::class.java
                    )
                ) {
                    __session = bundle.get("session") as SessionType?
                } else {
                    throw UnsupportedOperationException(
                        SessionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __session = null
            }
            val __timestamp: Long
            // A missing key falls back to 0, which matches the constructor default.
            if (bundle.containsKey("timestamp")) {
                __timestamp = bundle.getLong("timestamp")
            } else {
                __timestamp = 0L
            }
            return BookingsFragmentArgs(__coach, __session, __timestamp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingsFragmentArgs {
            val __coach: CoachingPractice?
            if (savedStateHandle.contains("coach")) {
                if (Parcelable::class.java.isAssignableFrom(
                        CoachingPractice::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        CoachingPractice::class.java
                    )
                ) {
                    // The value's type is inferred from the declared CoachingPractice? target.
                    __coach = savedStateHandle["coach"]
                } else {
                    throw UnsupportedOperationException(
                        CoachingPractice::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __coach = null
            }
            val __session: SessionType?
            if (savedStateHandle.contains("session")) {
                if (Parcelable::class.java.isAssignableFrom(
                        SessionType::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        SessionType::class.java
                    )
                ) {
                    __session = savedStateHandle["session"]
                } else {
                    throw UnsupportedOperationException(
                        SessionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __session = null
            }
            // This is nullable because a SavedStateHandle can hold null under a key. Unlike coach
            // and session, an explicit null here is rejected rather than passed through.
            val __timestamp: Long?
            if (savedStateHandle.contains("timestamp")) {
                __timestamp = savedStateHandle["timestamp"]
                if (__timestamp == null) {
                    throw IllegalArgumentException("Argument \"timestamp\" of type long does not support null values")
                }
            } else {
                __timestamp = 0L
            }
            // Past the null check, __timestamp is smart-cast to Long for the constructor.
            return BookingsFragmentArgs(__coach, __session, __timestamp)
        }
    }
}
