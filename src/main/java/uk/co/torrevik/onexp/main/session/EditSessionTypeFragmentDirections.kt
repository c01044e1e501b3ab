/*
 * Builds the navigation actions that leave the edit session type screen. The location action
 * carries no arguments and uses ActionOnlyNavDirections. The discount action is a private data
 * class that writes the given sessionId into a new Bundle under "sessionId" each time its
 * arguments are read.
 */
package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class EditSessionTypeFragmentDirections private constructor() {
  private data class ActionEditSessionTypeFragmentToDiscountFragment(
    val sessionId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_editSessionTypeFragment_to_discountFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("sessionId", this.sessionId)
            return result
        }
  }

  companion object {
    fun actionEditSessionTypeFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editSessionTypeFragment_to_locationFragment)

    fun actionEditSessionTypeFragmentToDiscountFragment(sessionId: Int):
        NavDirections = ActionEditSessionTypeFragmentToDiscountFragment(sessionId)
  }
}
