/*
 * Carries the arguments of the All Media screen as one typed value and converts them to and from a
 * Bundle or a SavedStateHandle. albumTitle and albumId are required. chatId and parentMessageId
 * fall back to -1 and onlineLesson to null when their key is absent. Each writer must use the same
 * keys as its reader. The chat and parent message keys are snake_case rather than the property
 * names, so renaming those properties does not change their keys.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

/**
 * All Media screen.
 *
 * @param chatId - id of the Chat, or -1 if none was given.
 */
data class AllMediaFragmentArgs(
  val albumTitle: String,
  val albumId: Int,
  val chatId: Int = -1,
  val parentMessageId: Int = -1,
  val onlineLesson: OnlineLesson? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("albumTitle", this.albumTitle)
    result.putInt("albumId", this.albumId)
    result.putInt("chat_id", this.chatId)
    result.putInt("parent_message_id", this.parentMessageId)
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("albumTitle", this.albumTitle)
    result.set("albumId", this.albumId)
    result.set("chat_id", this.chatId)
    result.set("parent_message_id", this.parentMessageId)
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("onlineLesson", this.onlineLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("onlineLesson", this.onlineLesson as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllMediaFragmentArgs {
      // The class loader is set before any read so that app classes such as OnlineLesson can be
      // unmarshalled from the Bundle. Without it, reading onlineLesson can fail because the class
      // cannot be found.
      bundle.classLoader = AllMediaFragmentArgs::class.java.classLoader
      val __albumTitle : String?
      if (bundle.containsKey("albumTitle")) {
        __albumTitle = bundle.getString("albumTitle")
        // A key that is present but holds null is rejected just like a missing key, because
        // albumTitle is non-null.
        if (__albumTitle == null) {
          throw IllegalArgumentException("Argument \"albumTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumTitle\" is missing and does not have an android:defaultValue")
      }
      val __albumId : Int
      if (bundle.containsKey("albumId")) {
        // getInt is reached only when the key exists, so a missing albumId throws instead of
        // quietly becoming 0.
        __albumId = bundle.getInt("albumId")
      } else {
        throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
      }
      val __chatId : Int
      // Unlike albumId, a missing chat_id gives -1, matching the constructor default. For example,
      // a Bundle holding only albumTitle and albumId yields chatId = -1 and parentMessageId = -1.
      if (bundle.containsKey("chat_id")) {
        __chatId = bundle.getInt("chat_id")
      } else {
        __chatId = -1
      }
      val __parentMessageId : Int
      if (bundle.containsKey("parent_message_id")) {
        __parentMessageId = bundle.getInt("parent_message_id")
      } else {
        __parentMessageId = -1
      }
      val __onlineLesson : OnlineLesson?
      if (bundle.containsKey("onlineLesson")) {
        // The type check runs only when the key is present, so a Bundle without onlineLesson never
        // throws here.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
            Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __onlineLesson = bundle.get("onlineLesson") as OnlineLesson?
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onlineLesson = null
      }
      return AllMediaFragmentArgs(__albumTitle, __albumId, __chatId, __parentMessageId, __onlineLesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllMediaFragmentArgs {
      val __albumTitle : String?
      if (savedStateHandle.contains("albumTitle")) {
        __albumTitle = savedStateHandle["albumTitle"]
        if (__albumTitle == null) {
          throw IllegalArgumentException("Argument \"albumTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumTitle\" is missing and does not have an android:defaultValue")
      }
      val __albumId : Int?
      if (savedStateHandle.contains("albumId")) {
        __albumId = savedStateHandle["albumId"]
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
      }
      val __chatId : Int?
      if (savedStateHandle.contains("chat_id")) {
        __chatId = savedStateHandle["chat_id"]
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chat_id\" of type integer does not support null values")
        }
      } else {
        __chatId = -1
      }
      val __parentMessageId : Int?
      if (savedStateHandle.contains("parent_message_id")) {
        __parentMessageId = savedStateHandle["parent_message_id"]
        if (__parentMessageId == null) {
          throw IllegalArgumentException("Argument \"parent_message_id\" of type integer does not support null values")
        }
      } else {
        __parentMessageId = -1
      }
      val __onlineLesson : OnlineLesson?
      if (savedStateHandle.contains("onlineLesson")) {
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
            Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          __onlineLesson = savedStateHandle["onlineLesson"]
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onlineLesson = null
      }
      return AllMediaFragmentArgs(__albumTitle, __albumId, __chatId, __parentMessageId, __onlineLesson)
    }
  }
}
