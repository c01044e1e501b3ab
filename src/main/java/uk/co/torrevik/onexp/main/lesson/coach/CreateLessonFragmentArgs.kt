/*
 * Moves the single required "lesson" navigation argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "lesson". The two writers pick Parcelable or
 * Serializable storage by checking Lesson's class at runtime, and the two readers restore it from
 * the same key. The key must be present, but its value may be null. If Lesson is neither
 * Parcelable nor Serializable, writing throws UnsupportedOperationException, and so does reading
 * when the key exists.
 */
package uk.co.torrevik.onexp.main.lesson.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.Lesson

data class CreateLessonFragmentArgs(
        val lesson: Lesson?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Lesson type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            // The nullable cast lets a null lesson be written as an explicit null entry, which
            // fromBundle accepts because it checks for the key rather than for a non-null value.
            result.putParcelable("lesson", this.lesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putSerializable("lesson", this.lesson as Serializable?)
        } else {
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Serializable?)
        } else {
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateLessonFragmentArgs {
            // Pointing the bundle at this class's loader lets it find the Lesson class when the
            // stored value is unparcelled.
            bundle.classLoader = CreateLessonFragmentArgs::class.java.classLoader
            val __lesson : Lesson?
            if (bundle.containsKey("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    // Both storage kinds come back through the untyped get, so a single cast to
                    // Lesson? covers either branch used by toBundle.
                    __lesson = bundle.get("lesson") as Lesson?
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"lesson\" is missing and does " +
                      "not have an android:defaultValue")
            }
            return CreateLessonFragmentArgs(__lesson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateLessonFragmentArgs {
            val __lesson : Lesson?
            if (savedStateHandle.contains("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    __lesson = savedStateHandle.get<Lesson?>("lesson")
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"lesson\" is missing and does " +
                      "not have an android:defaultValue")
            }
            return CreateLessonFragmentArgs(__lesson)
        }
    }
}
