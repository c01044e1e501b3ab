/*
 * Builds directions for the academy settings action to the invite screen, passing a title string
 * in the argument bundle.
 */
package uk.co.torrevik.onexp.main.settings.academy

import android.os.Bundle

import androidx.navigation.NavDirections

import uk.co.torrevik.onexp.R

class AcademySettingsFragmentDirections private constructor() {
  private data class ActionAcademyFragmentToInviteCoachFragment(
    val title: String = "Invite Client"
  ) : NavDirections {
    override val actionId: Int = R.id.action_academyFragment_to_inviteCoachFragment

    /**
     * A new Bundle is built on each read, with the title under the key "title", which the
     * destination must read back under that same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionAcademyFragmentToInviteCoachFragment(title: String = "Invite Client"): NavDirections
        = ActionAcademyFragmentToInviteCoachFragment(title)
  }
}
