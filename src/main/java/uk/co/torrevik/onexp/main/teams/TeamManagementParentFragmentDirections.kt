/*
 * Gives the navigation action, with no arguments, from the team management parent screen to the
 * invite team member screen.
 */
package uk.co.torrevik.onexp.main.teams

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uk.co.torrevik.onexp.R

class TeamManagementParentFragmentDirections private constructor() {
  companion object {
    fun actionTeamManagementParentFragmentToInviteTeamMemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamManagementParentFragment_to_inviteTeamMemberFragment)
  }
}
