package uk.co.torrevik.onexp.main.social.posts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment

/**
 * Navigation arguments of the social post details destination (written for this build in the
 * Safe Args form, from nav_graph_main.xml): the post is required, the comment to open at is
 * optional and defaults to null.
 */
data class SocialPostDetailsFragmentArgs(
  val post: SocialPost,
  val comment: SocialPostComment? = null
) : NavArgs {
  /**
   * The casts are checked against the runtime type of the class, so the compiler's cast warning is
   * suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable. A post that is neither throws here, because the
    // argument is required.
    if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
      result.putParcelable("post", this.post as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
      result.putSerializable("post", this.post as Serializable)
    } else {
      throw UnsupportedOperationException(SocialPost::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
      // A null comment is still written under its key, and fromBundle reads it back as null.
      result.putParcelable("comment", this.comment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
      result.putSerializable("comment", this.comment as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The handle stores the objects as they are, with no Parcelable or Serializable check.
    result.set("post", this.post)
    result.set("comment", this.comment)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SocialPostDetailsFragmentArgs {
      // Set before reading, so the app's Parcelable classes can be unmarshalled.
      bundle.setClassLoader(SocialPostDetailsFragmentArgs::class.java.classLoader)
      val __post : SocialPost?
      if (bundle.containsKey("post")) {
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          // Bundle.get is deprecated, hence the DEPRECATION suppression on this method.
          __post = bundle.get("post") as SocialPost?
        } else {
          throw UnsupportedOperationException(SocialPost::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, which the non-null post cannot take.
        if (__post == null) {
          throw IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
      }
      val __comment : SocialPostComment?
      if (bundle.containsKey("comment")) {
        if (Parcelable::class.java.isAssignableFrom(SocialPostComment::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          __comment = bundle.get("comment") as SocialPostComment?
        } else {
          throw UnsupportedOperationException(SocialPostComment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing comment gives the declared default of null.
        __comment = null
      }
      return SocialPostDetailsFragmentArgs(__post, __comment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialPostDetailsFragmentArgs {
      val __post : SocialPost?
      if (savedStateHandle.contains("post")) {
        __post = savedStateHandle["post"]
        if (__post == null) {
          throw IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a stored null both give a null comment.
      val __comment : SocialPostComment? =
          if (savedStateHandle.contains("comment")) savedStateHandle["comment"] else null
      return SocialPostDetailsFragmentArgs(__post, __comment)
    }
  }
}
