/*
 * Carries the single required Int argument clientId under the key "clientId" and converts it to
 * and from a Bundle or a SavedStateHandle. Both read paths throw IllegalArgumentException when the
 * key is absent, and the handle path also rejects a stored null. Writing and reading use the same
 * key, so a round trip returns an equal instance.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientSharedMediaFragmentArgs(
  val clientId: Int
) : NavArgs {
  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("clientId", this.clientId)
    return result
  }

  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("clientId", this.clientId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClientSharedMediaFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.setClassLoader(ClientSharedMediaFragmentArgs::class.java.classLoader)
      val __clientId : Int
      if (bundle.containsKey("clientId")) {
        __clientId = bundle.getInt("clientId")
      } else {
        throw IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue")
      }
      return ClientSharedMediaFragmentArgs(__clientId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClientSharedMediaFragmentArgs {
      val __clientId : Int?
      if (savedStateHandle.contains("clientId")) {
        // The handle holds untyped values, so the result is read as a nullable Int.
        __clientId = savedStateHandle["clientId"]
        // The key can be present with a null value, which an Int argument cannot hold.
        if (__clientId == null) {
          throw IllegalArgumentException("Argument \"clientId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue")
      }
      return ClientSharedMediaFragmentArgs(__clientId)
    }
  }
}
