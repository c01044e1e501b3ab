/*
 * Builds the navigation directions for three actions that leave the login screen. Two carry no
 * arguments; the coach-detail action carries a LoginUser, which is packed into a Bundle under the
 * key "login".
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LoginUser

/**
 * The private constructor blocks instances, so callers reach the directions only through the
 * companion functions.
 */
class LoginFragmentDirections private constructor() {
    private data class ActionLoginFragmentToCoachDetailFragment(
        val login: LoginUser
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_coachDetailFragment

        /**
         * A new Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. If LoginUser is neither, the
                // exception is thrown when the arguments are read, not when the directions are
                // created.
                if (Parcelable::class.java.isAssignableFrom(LoginUser::class.java)) {
                    result.putParcelable("login", this.login as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginUser::class.java)) {
                    result.putSerializable("login", this.login as Serializable)
                } else {
                    throw UnsupportedOperationException(LoginUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionLoginFragmentToFirstStageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_firstStageFragment)

        fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

        /**
         * Being a data class, two directions with equal login values compare equal.
         */
        fun actionLoginFragmentToCoachDetailFragment(login: LoginUser): NavDirections =
                ActionLoginFragmentToCoachDetailFragment(login)
    }
}
