/*
 * Wraps an account type into navigation directions for the move from the first onboarding stage to
 * registration, with a fixed action id and an arguments bundle keyed accountType.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class FirstStageFragmentDirections private constructor() {
  private data class ActionFirstStageFragmentToRegisterFragment(
    val accountType: String = "Coach"
  ) : NavDirections {
    override val actionId: Int = R.id.action_firstStageFragment_to_RegisterFragment

    override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read, so changing a returned bundle leaves
        // accountType untouched.
        val result = Bundle()
        result.putString("accountType", this.accountType)
        return result
      }
  }

  companion object {
    fun actionFirstStageFragmentToRegisterFragment(accountType: String = "Coach"): NavDirections =
        ActionFirstStageFragmentToRegisterFragment(accountType)
  }
}
