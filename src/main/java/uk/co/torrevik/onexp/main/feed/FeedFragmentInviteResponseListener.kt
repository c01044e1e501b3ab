/*
 * Connects the invite bottom sheet to the feed view model. Accepting or rejecting sends the
 * matching view model call for this invite and then closes the sheet.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.TeamInvite
import uk.co.torrevik.onexp.main.clients.invites.InviteResponseBottomSheetDialog

class FeedFragmentInviteResponseListener(
  private val fragment: FeedFragment,
  private val invite: TeamInvite,
  private val dialog: InviteResponseBottomSheetDialog
) : InviteResponseBottomSheetDialog.InviteResponseListener {
  override fun onAccept() {
    fragment.viewModel.acceptTeamInvite(invite)
    dialog.dismiss()
  }

  override fun onReject(note: String?) {
    fragment.viewModel.declineTeamInvite(invite)
    dialog.dismiss()
  }
}
