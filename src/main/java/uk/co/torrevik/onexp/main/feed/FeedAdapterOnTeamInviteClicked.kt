/*
 * Singleton (TeamInvite) -> Unit function that accepts an invite and ignores it.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.TeamInvite

internal object FeedAdapterOnTeamInviteClicked : Function1<TeamInvite, Unit> {
    override fun invoke(p1: TeamInvite) {
        // Default no-op handler
    }
}
