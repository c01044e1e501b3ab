/*
 * Builds the navigation actions that lead away from the group-creation screen, each pairing an
 * action id with the arguments its target screen expects. The actions that carry arguments are
 * private data classes, so callers get them only as NavDirections through the companion factories.
 * Two instances with equal arguments compare equal. The action to the groups screen carries an
 * empty argument set.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class CreateGroupFragmentDirections private constructor() {
    private data class ActionAddGroupFragmentToClientsFragment(
        val direction: String? = null,
        val tabPosition: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_addGroupFragment_to_clientsFragment

        /**
         * The getter builds a new Bundle on each access. The integer is stored under
         * "tab_position" rather than the property name, so the receiving screen must read that
         * key. A null direction is stored as a null string value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("direction", this.direction)
                result.putInt("tab_position", this.tabPosition)
                return result
            }
    }

    private data class ActionAddGroupFragmentToFriendsFragment(
        val direction: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_addGroupFragment_to_friendsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("direction", this.direction)
                return result
            }
    }

    private data class ActionAddGroupFragmentToTeamCoachesFragment(
        val selectionMode: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_addGroupFragment_to_teamCoachesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectionMode", this.selectionMode)
                return result
            }
    }

    private data class ActionAddGroupFragmentToTeamPlayersFragment(
        val selectionMode: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_addGroupFragment_to_teamPlayersFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectionMode", this.selectionMode)
                return result
            }
    }

    companion object {
        fun actionAddGroupFragmentToGroupsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_addGroupFragment_to_groupsFragment)

        /**
         * Both parameters have defaults, so a call with no arguments gives a null direction and
         * tab position 0.
         */
        fun actionAddGroupFragmentToClientsFragment(direction: String? = null, tabPosition: Int = 0):
                NavDirections = ActionAddGroupFragmentToClientsFragment(direction, tabPosition)

        /**
         * Unlike the clients action, direction has no default here and must be passed, though null
         * is accepted.
         */
        fun actionAddGroupFragmentToFriendsFragment(direction: String?): NavDirections =
                ActionAddGroupFragmentToFriendsFragment(direction)

        /**
         * The players and coaches actions differ only in their action id, and both write
         * selectionMode under the key "selectionMode".
         */
        fun actionAddGroupFragmentToTeamPlayersFragment(selectionMode: Boolean):
                NavDirections = ActionAddGroupFragmentToTeamPlayersFragment(selectionMode)

        fun actionAddGroupFragmentToTeamCoachesFragment(selectionMode: Boolean):
                NavDirections = ActionAddGroupFragmentToTeamCoachesFragment(selectionMode)
    }
}
