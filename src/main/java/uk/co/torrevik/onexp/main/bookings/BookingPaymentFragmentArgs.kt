/*
 * Carries the five values the booking payment screen receives (a coaching practice, a session
 * type, an optional description and two date strings) and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The write methods choose Parcelable or Serializable
 * storage for the two object values by reflecting on their declared classes. The read methods
 * demand every key, reject null for all values except description, and check the keys in a fixed
 * order, throwing on the first one that fails.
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
 * Equality and copy come from the data class, so two argument sets with equal fields compare
 * equal; description is the only field allowed to be null.
 */
data class BookingPaymentFragmentArgs(
  val coach: CoachingPractice,
  val session: SessionType,
  val description: String?,
  val formattedDate: String,
  val date: String
) : NavArgs {
  /**
   * Each cast is reached only on the branch whose reflection check found that interface on the
   * declared class, so the warning that the cast cannot succeed is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a type implementing neither throws here, before any later key is written.
    if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
      result.putParcelable("coach", this.coach as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
      result.putSerializable("coach", this.coach as Serializable)
    } else {
      throw UnsupportedOperationException(CoachingPractice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putParcelable("session", this.session as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putSerializable("session", this.session as Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null description is still written, so the key exists with a null value, which fromBundle
    // accepts; formattedDate and date cannot be null here by type.
    result.putString("description", this.description)
    result.putString("formattedDate", this.formattedDate)
    result.putString("date", this.date)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same Parcelable-before-Serializable choice as toBundle, so both containers hold the two
    // objects in the same form under the same keys.
    if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
      result.set("coach", this.coach as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
      result.set("coach", this.coach as Serializable)
    } else {
      throw UnsupportedOperationException(CoachingPractice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("session", this.session as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("session", this.session as Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting a null description still records the key, which keeps contains true when
    // fromSavedStateHandle reads it back.
    result.set("description", this.description)
    result.set("formattedDate", this.formattedDate)
    result.set("date", this.date)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingPaymentFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the coach and session
      // objects from the app's own classes when get is called.
      bundle.setClassLoader(BookingPaymentFragmentArgs::class.java.classLoader)
      val __coach : CoachingPractice?
      if (bundle.containsKey("coach")) {
        // This check only gates the read; bundle.get returns whichever form toBundle stored, and
        // the cast to the declared type does the rest.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
            Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          __coach = bundle.get("coach") as CoachingPractice?
        } else {
          throw UnsupportedOperationException(CoachingPractice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key, so the two
        // messages tell the caller which mistake was made.
        if (__coach == null) {
          throw IllegalArgumentException("Argument \"coach\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coach\" is missing and does not have an android:defaultValue")
      }
      val __session : SessionType?
      if (bundle.containsKey("session")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          __session = bundle.get("session") as SessionType?
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      // Unlike the other values, description must have its key but may hold null: a bundle from
      // Args(coach, session, null, a, b).toBundle() gives null here, while a bundle lacking the
      // key throws.
      val __description : String?
      if (bundle.containsKey("description")) {
        __description = bundle.getString("description")
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      // The keys are checked in order coach, session, description, formattedDate, date, so a
      // bundle missing both formattedDate and date throws naming formattedDate.
      val __formattedDate : String?
      if (bundle.containsKey("formattedDate")) {
        __formattedDate = bundle.getString("formattedDate")
        if (__formattedDate == null) {
          throw IllegalArgumentException("Argument \"formattedDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"formattedDate\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means every non-null check passed, so smart casts let the nullable
      // locals fill the non-null constructor parameters.
      return BookingPaymentFragmentArgs(__coach, __session, __description, __formattedDate, __date)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingPaymentFragmentArgs {
      // Mirrors fromBundle key by key using contains and get, with no class loader step, and its
      // null-value messages lack the trailing period the bundle messages have.
      val __coach : CoachingPractice?
      if (savedStateHandle.contains("coach")) {
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
            Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          __coach = savedStateHandle.get("coach") as CoachingPractice?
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
      val __session : SessionType?
      if (savedStateHandle.contains("session")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          __session = savedStateHandle.get("session") as SessionType?
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      val __description : String?
      if (savedStateHandle.contains("description")) {
        // The indexing get takes its type, String?, from the declared local, so description may
        // again be null while its key must exist.
        __description = savedStateHandle["description"]
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      val __formattedDate : String?
      if (savedStateHandle.contains("formattedDate")) {
        __formattedDate = savedStateHandle["formattedDate"]
        if (__formattedDate == null) {
          throw IllegalArgumentException("Argument \"formattedDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"formattedDate\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (savedStateHandle.contains("date")) {
        __date = savedStateHandle["date"]
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return BookingPaymentFragmentArgs(__coach, __session, __description, __formattedDate, __date)
    }
  }
}
