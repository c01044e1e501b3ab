/*
 * Converts the two arguments of the team directory parent destination, a SelectionMode and a
 * groups-tab flag, between this typed object and Android's Bundle and SavedStateHandle. The
 * to-methods write the values under the keys "selectionMode" and "showGroupsTab", and the
 * companion's from-methods read them back under the same keys. A missing key falls back to the
 * same defaults as the constructor, NONE and false. A key that is present but holds null is
 * rejected with IllegalArgumentException.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.app.SelectionMode

public data class TeamDirectoryParentFragmentArgs(
  public val selectionMode: SelectionMode = SelectionMode.NONE,
  public val showGroupsTab: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The type check runs at run time, and Parcelable is tried before Serializable. If
    // SelectionMode is neither, no "selectionMode" entry is written, so fromBundle later falls
    // back to NONE.
    if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java)) {
      result.putParcelable("selectionMode", this.selectionMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
      result.putSerializable("selectionMode", this.selectionMode as Serializable)
    }
    result.putBoolean("showGroupsTab", this.showGroupsTab)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same branch order as toBundle, so both containers hold selectionMode in the same
    // form.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java)) {
      result.set("selectionMode", this.selectionMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
      result.set("selectionMode", this.selectionMode as Serializable)
    }
    result.set("showGroupsTab", this.showGroupsTab)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): TeamDirectoryParentFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel a Parcelable
      // SelectionMode whose class lives in the app's loader.
      bundle.classLoader = TeamDirectoryParentFragmentArgs::class.java.classLoader
      val __selectionMode : SelectionMode?
      if (bundle.containsKey("selectionMode")) {
        // When the key is present but SelectionMode is neither Parcelable nor Serializable, the
        // stored value cannot be read back as that type, so the method throws instead.
        if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          // A key stored with a null value is an error, not a default: an absent key gives NONE,
          // while a present null throws.
          __selectionMode = bundle.get("selectionMode") as SelectionMode?
          if (__selectionMode == null) {
            throw IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SelectionMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectionMode = SelectionMode.NONE
      }
      val __showGroupsTab : Boolean
      if (bundle.containsKey("showGroupsTab")) {
        // getBoolean returns a primitive, so there is no null case to reject here, unlike in
        // fromSavedStateHandle.
        __showGroupsTab = bundle.getBoolean("showGroupsTab")
      } else {
        __showGroupsTab = false
      }
      return TeamDirectoryParentFragmentArgs(__selectionMode, __showGroupsTab)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TeamDirectoryParentFragmentArgs {
      val __selectionMode : SelectionMode?
      if (savedStateHandle.contains("selectionMode")) {
        if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          __selectionMode = savedStateHandle.get<SelectionMode?>("selectionMode")
          if (__selectionMode == null) {
            throw IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SelectionMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectionMode = SelectionMode.NONE
      }
      // This is nullable because a SavedStateHandle can hold an explicit null. For example,
      // "showGroupsTab" set to null throws, while an absent key gives false.
      val __showGroupsTab : Boolean?
      if (savedStateHandle.contains("showGroupsTab")) {
        __showGroupsTab = savedStateHandle["showGroupsTab"]
        if (__showGroupsTab == null) {
          throw IllegalArgumentException("Argument \"showGroupsTab\" of type boolean does not support null values")
        }
      } else {
        __showGroupsTab = false
      }
      return TeamDirectoryParentFragmentArgs(__selectionMode, __showGroupsTab)
    }
  }
}
