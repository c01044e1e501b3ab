/*
 * Supplies the navigation action from the forgot-password screen back to login, which takes no
 * arguments, as ActionOnlyNavDirections built from that action id.
 */
package uk.co.torrevik.onexp.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_loginFragment)
  }
}
