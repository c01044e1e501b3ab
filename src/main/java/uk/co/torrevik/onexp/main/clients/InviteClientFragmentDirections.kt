/*
 * Builds the navigation actions leaving the invite screen, each pairing an action id from R with
 * the arguments its destination reads. Callers reach them only through the companion factories,
 * since the outer constructor and both argument-carrying classes are private and are returned
 * typed as NavDirections. The academy-settings action carries no arguments.
 */
package uk.co.torrevik.onexp.main.clients

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

public class InviteClientFragmentDirections private constructor() {
    private data class ActionInviteClientFragmentToClientsFragment(
        public val direction: String? = null,
        public val tabPosition: Int = 0
    ) : NavDirections {
        public override val actionId: Int =
                uk.co.torrevik.onexp.R.id.action_inviteClientFragment_to_clientsFragment

        /**
         * A getter, so every read builds a new Bundle from the current properties.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("direction", this.direction)
                // Stored under tab_position, not the property name; called with no arguments, the
                // bundle holds a null direction and tab_position 0.
                result.putInt("tab_position", this.tabPosition)
                return result
            }
    }

    private data class ActionInviteFragmentToWebViewFragment(
        public val url: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_inviteFragment_to_webViewFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        public fun actionInviteClientFragmentToClientsFragment(
            direction: String? = null,
            tabPosition: Int = 0
        ): NavDirections = ActionInviteClientFragmentToClientsFragment(direction,
                tabPosition)

        public fun actionInviteFragmentToAcademySettingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_inviteFragment_to_academySettingFragment)

        public fun actionInviteFragmentToWebViewFragment(url: String): NavDirections =
                ActionInviteFragmentToWebViewFragment(url)
    }
}
