/*
 * Carries the single createTeamGroup flag that a group-creation screen receives, and writes it to
 * or reads it from a Bundle or a SavedStateHandle under the key "createTeamGroup". Both readers
 * throw IllegalArgumentException when the key is absent, so the flag has no default value.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateGroupFragmentArgs(
    val createTeamGroup: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("createTeamGroup", this.createTeamGroup)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("createTeamGroup", this.createTeamGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateGroupFragmentArgs {
            bundle.setClassLoader(CreateGroupFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("createTeamGroup")) {
                throw IllegalArgumentException("Required argument \"createTeamGroup\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check above is needed because getBoolean alone returns false for a
            // missing key, which could not be told apart from a stored false.
            val __createTeamGroup = bundle.getBoolean("createTeamGroup")
            return CreateGroupFragmentArgs(__createTeamGroup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateGroupFragmentArgs {
            if (!savedStateHandle.contains("createTeamGroup")) {
                throw IllegalArgumentException("Required argument \"createTeamGroup\" is missing and does not have an android:defaultValue")
            }
            val __createTeamGroup : Boolean?
            __createTeamGroup = savedStateHandle["createTeamGroup"]
            if (__createTeamGroup == null) {
                throw IllegalArgumentException("Argument \"createTeamGroup\" of type boolean does not support null values")
            }
            return CreateGroupFragmentArgs(__createTeamGroup)
        }
    }
}
