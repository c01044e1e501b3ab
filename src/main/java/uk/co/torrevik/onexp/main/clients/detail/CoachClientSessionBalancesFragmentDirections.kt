/*
 * Builds the navigation actions that lead away from the client session balances screen. Each
 * private data class pairs a fixed action id from R with a Bundle of its arguments. The companion
 * functions are the only way to create these classes, and they return them typed only as
 * NavDirections. The session history action carries an Int under "id", while both create actions
 * carry the UserRead client under "client", so each destination must read those same keys.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class CoachClientSessionBalancesFragmentDirections private constructor() {
    private data class ActionCoachClientSessionFragmentToSessionHistoryFragment(
        val id: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_coachClientSessionFragment_to_sessionHistoryFragment

        /**
         * arguments is a getter, so a new Bundle is built on every read rather than kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    private data class ActionCoachClientSessionFragmentToCreateSessionBalanceFragment(
        val client: UserRead
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_coachClientSessionFragment_to_createSessionBalanceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Follows the same Parcelable-first rule as the args class. If UserRead implements
                // neither interface, the exception is thrown when arguments is read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
                    result.putParcelable("client", this.client as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    result.putSerializable("client", this.client as Serializable)
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Has the same argument layout as the create balance action, so both destinations receive
     * identical bundles and only the action id differs.
     */
    private data class ActionCoachClientSessionFragmentToCreateSessionPackageFragment(
        val client: UserRead
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_coachClientSessionFragment_to_createSessionPackageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
                    result.putParcelable("client", this.client as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    result.putSerializable("client", this.client as Serializable)
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The id is put into the bundle unchanged; for example, 42 arrives at the history screen
         * as "id" = 42.
         */
        fun actionCoachClientSessionFragmentToSessionHistoryFragment(id: Int): NavDirections =
            ActionCoachClientSessionFragmentToSessionHistoryFragment(id)

        fun actionCoachClientSessionFragmentToCreateSessionBalanceFragment(client: UserRead):
                NavDirections =
            ActionCoachClientSessionFragmentToCreateSessionBalanceFragment(client)

        fun actionCoachClientSessionFragmentToCreateSessionPackageFragment(client: UserRead):
                NavDirections =
            ActionCoachClientSessionFragmentToCreateSessionPackageFragment(client)
    }
}
