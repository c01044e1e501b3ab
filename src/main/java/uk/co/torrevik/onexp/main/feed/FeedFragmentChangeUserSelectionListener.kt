/*
 * Handles a user picked in an account chooser dialog. It closes the dialog and, only when the pick
 * differs from the stored current user, saves that user's id and switches the feed to them in the
 * fragment's lifecycle scope.
 */
package uk.co.torrevik.onexp.main.feed

import android.app.AlertDialog
import android.content.Context

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication

class FeedFragmentChangeUserSelectionListener(
  private val dialog: Ref.ObjectRef<AlertDialog?>,
  private val fragment: FeedFragment,
  private val feedContext: Context
) : (SignedInUser) -> Unit {
  override fun invoke(user: SignedInUser) {
    Timber.d("Selected $user")
    dialog.element?.dismiss()
    // Picking the user who is already current skips both the id write and the switch.
    if (OneXpApplication.secureStore.currentUserId == null || OneXpApplication.secureStore.currentUserId != user.id) {
      OneXpApplication.secureStore.currentUserId = user.id
      fragment.lifecycleScope.launch {
        fragment.switchUserInFeed(feedContext)
      }
    }
  }
}
