/*
 * Carries the single required session argument for SessionDetailFragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "session". Every direction checks at runtime
 * whether ClientRecentSessions implements Parcelable or Serializable. Parcelable is preferred, and
 * UnsupportedOperationException is thrown if the type implements neither. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a constructed instance
 * always holds a non-null session.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.models.ClientRecentSessions

data class SessionDetailFragmentArgs(
  val session: ClientRecentSessions
) : NavArgs {
  /**
   * The casts are guarded by the isAssignableFrom test on their own branch, so each runs only when
   * the type implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
      result.putParcelable("session", this.session as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
      result.putSerializable("session", this.session as Serializable)
    } else {
      throw UnsupportedOperationException(ClientRecentSessions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same interface order as toBundle, so either form can be read back by
   * the matching companion reader.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
      result.set("session", this.session as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
      result.set("session", this.session as Serializable)
    } else {
      throw UnsupportedOperationException(ClientRecentSessions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionDetailFragmentArgs {
      // Sets the class loader so a stored Parcelable or Serializable value can be restored as the
      // app's ClientRecentSessions class.
      bundle.classLoader = SessionDetailFragmentArgs::class.java.classLoader
      val __session : ClientRecentSessions?
      if (bundle.containsKey("session")) {
        if (Parcelable::class.java.isAssignableFrom(ClientRecentSessions::class.java) ||
            Serializable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
          // The untyped get is cast directly; a stored value of some other type fails here with
          // ClassCastException.
          __session = bundle.get("session") as ClientRecentSessions?
        } else {
          throw UnsupportedOperationException(ClientRecentSessions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key, though with
        // a different message.
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      return SessionDetailFragmentArgs(__session)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionDetailFragmentArgs {
      val __session : ClientRecentSessions?
      if (savedStateHandle.contains("session")) {
        if (Parcelable::class.java.isAssignableFrom(ClientRecentSessions::class.java) ||
            Serializable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
          __session = savedStateHandle.get<ClientRecentSessions?>("session")
        } else {
          throw UnsupportedOperationException(ClientRecentSessions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      return SessionDetailFragmentArgs(__session)
    }
  }
}
