package uk.co.torrevik.onexp.main.social.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.SocialProfile

/**
 * Navigation arguments of the social profile destination (written for this build in the Safe Args
 * form, from nav_graph_main.xml): the profile to show, required.
 */
data class SocialProfileFragmentArgs(
  val user: SocialProfile
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the declared type, so every call takes the same path. The cast can
    // only fail for a type that implements neither interface, and that case throws a clear message
    // instead.
    if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(SocialProfile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The handle holds the object itself under the same "user" key that fromSavedStateHandle
    // reads.
    result.set("user", this.user)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SocialProfileFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel SocialProfile, an app
      // class.
      bundle.setClassLoader(SocialProfileFragmentArgs::class.java.classLoader)
      val __user : SocialProfile?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          // Reading through the deprecated untyped get is why the method suppresses DEPRECATION.
          __user = bundle.get("user") as SocialProfile?
        } else {
          throw UnsupportedOperationException(SocialProfile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is refused just like a missing key, because user is
        // non-null.
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return SocialProfileFragmentArgs(__user)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialProfileFragmentArgs {
      val __user : SocialProfile?
      if (savedStateHandle.contains("user")) {
        __user = savedStateHandle["user"]
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return SocialProfileFragmentArgs(__user)
    }
  }
}
