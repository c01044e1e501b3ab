/*
 * Builds NavDirections for the two navigation actions that leave the package-creation screen. Each
 * one pairs an action id from R with a Bundle of its arguments. Callers must use the companion
 * factories because the action classes are private and the outer class cannot be instantiated.
 */
package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class CreatePackageFragmentDirections private constructor() {
    private data class ActionCreatePackageFragmentToCoachSessionsFragment(
        val direction: String? = null,
        val discounts: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createPackageFragment_to_coachSessionsFragment

        /**
         * The Bundle is rebuilt on every read. A null direction is still put under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("direction", this.direction)
            result.putBoolean("discounts", this.discounts)
            return result
        }
    }

    private data class ActionCreatePackageFragmentToPackagesFragment(
        val selectionMode: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createPackageFragment_to_packagesFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("selectionMode", this.selectionMode)
            return result
        }
    }

    companion object {
        fun actionCreatePackageFragmentToCoachSessionsFragment(
            direction: String? = null,
            discounts: Boolean = false
        ): NavDirections = ActionCreatePackageFragmentToCoachSessionsFragment(direction, discounts)

        /**
         * selectionMode defaults to false, the same as the data class default.
         */
        fun actionCreatePackageFragmentToPackagesFragment(selectionMode: Boolean = false):
                NavDirections = ActionCreatePackageFragmentToPackagesFragment(selectionMode)
    }
}
