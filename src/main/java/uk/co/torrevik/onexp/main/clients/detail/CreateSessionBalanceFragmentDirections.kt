/*
 * Builds the two navigation actions that leave the create-session-balance screen: one goes back to
 * the clients screen and one to the session type screen. Callers get them only through the
 * companion factory functions, which return plain NavDirections and keep the concrete action
 * classes private. Each action pairs a resource action id with an arguments Bundle that is rebuilt
 * on every read. The defaults are a null direction, tab position 0 and discounts false.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

/**
 * The private constructor stops instantiation, so the companion factories are the only entry
 * point.
 */
class CreateSessionBalanceFragmentDirections private constructor() {

    private data class ActionCreateSessionBalanceFragmentToClientsFragment(
        val direction: String? = null,
        val tabPosition: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_createSessionBalanceFragment_to_clientsFragment

        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                // putString accepts null, so an omitted direction is still written, as a key
                // mapped to null.
                result.putString("direction", this.direction)
                // The Bundle key is "tab_position" while the property is tabPosition, so whoever
                // reads the argument must use the key spelling.
                result.putInt("tab_position", this.tabPosition)
                return result
            }
    }

    private data class ActionCreateSessionBalanceFragmentToSessionTypeFragment(
        val direction: String? = null,
        val discounts: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createSessionBalanceFragment_to_sessionTypeFragment

        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putString("direction", this.direction)
                // With no argument given, discounts is false, so the target receives an explicit
                // false rather than a missing key.
                result.putBoolean("discounts", this.discounts)
                return result
            }
    }

    companion object {
        /**
         * The default parameters let callers omit either argument, for example
         * actionCreateSessionBalanceFragmentToSessionTypeFragment(discounts = true).
         */
        fun actionCreateSessionBalanceFragmentToSessionTypeFragment(
            direction: String? = null,
            discounts: Boolean = false
        ):
                NavDirections =
            ActionCreateSessionBalanceFragmentToSessionTypeFragment(
                direction,
                discounts
            )

        fun actionCreateSessionBalanceFragmentToClientsFragment(
            direction: String? = null,
            tabPosition: Int = 0
        ):
                NavDirections =
            ActionCreateSessionBalanceFragmentToClientsFragment(
                direction,
                tabPosition
            )
    }
}
