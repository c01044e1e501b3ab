/*
 * Supplies the navigation directions out of the new-session-type screen; each factory returns an
 * ActionOnlyNavDirections that wraps one generated action id and carries no arguments.
 */
package uk.co.torrevik.onexp.main.session

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uk.co.torrevik.onexp.R

class NewSessionTypeFragmentDirections private constructor() {
  companion object {
    fun actionNewSessionTypeFragmentToLocationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newSessionTypeFragment_to_locationFragment)

    fun actionNewSessionTypeFragmentToConnectAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newSessionTypeFragment_to_connectAccountFragment)
  }
}
