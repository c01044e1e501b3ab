/*
 * Builds the navigation action, which carries no arguments, from the broadcast recipients screen
 * to the chat screen; the private constructor leaves only the companion factory to use.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class BroadcastRecipientsFragmentDirections private constructor() {
  companion object {
    fun actionBroadcastRecipientsFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_broadcastRecipientsFragment_to_chatFragment)
  }
}
