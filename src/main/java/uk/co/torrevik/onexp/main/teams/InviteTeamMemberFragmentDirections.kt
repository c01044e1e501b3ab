/*
 * Creates the navigation action from the invite screen to the web view, carrying the page address
 * as a string argument.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class InviteTeamMemberFragmentDirections private constructor() {
  private data class ActionInviteTeamMemberFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_inviteTeamMemberFragment_to_webViewFragment

    /**
     * A fresh Bundle is built on each read, holding the url under the key "url".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionInviteTeamMemberFragmentToWebViewFragment(url: String): NavDirections =
        ActionInviteTeamMemberFragmentToWebViewFragment(url)
  }
}
