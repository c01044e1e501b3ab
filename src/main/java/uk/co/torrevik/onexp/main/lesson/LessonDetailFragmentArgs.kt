package uk.co.torrevik.onexp.main.lesson

// Written in the Safe Args generated form (no generator runs in this build), from the nav graph's
// lessonDetailFragment destination and LessonDetailFragment's use of args.lesson.

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.Lesson

/**
 * Carries the one required argument of the lesson detail destination, stored under the key
 * "lesson".
 */
data class LessonDetailFragmentArgs(
        val lesson: Lesson
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These checks test the class, not the value, so every call takes the same branch; the
        // throw fires only if Lesson is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putSerializable("lesson", this.lesson as Serializable)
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
            result.set("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Serializable)
        } else {
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonDetailFragmentArgs {
            // Setting this class's loader lets a Parcelable Lesson be rebuilt when the bundle is
            // unparcelled.
            bundle.classLoader = LessonDetailFragmentArgs::class.java.classLoader
            val __lesson : Lesson?
            if (bundle.containsKey("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    __lesson = bundle.get("lesson") as Lesson?
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here; a missing key fails below. Both
                // throw IllegalArgumentException.
                if (__lesson == null) {
                    throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lesson\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return LessonDetailFragmentArgs(__lesson)
        }

        /**
         * Same rules as fromBundle, but read from a SavedStateHandle, which needs no class loader
         * step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonDetailFragmentArgs {
            val __lesson : Lesson?
            if (savedStateHandle.contains("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    __lesson = savedStateHandle.get<Lesson?>("lesson")
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lesson == null) {
                    throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lesson\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return LessonDetailFragmentArgs(__lesson)
        }
    }
}
