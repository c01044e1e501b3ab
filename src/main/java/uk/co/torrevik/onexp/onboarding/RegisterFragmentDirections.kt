/*
 * Builds the navigation actions that lead away from the registration screen. Each factory method
 * in the companion returns a NavDirections object: its actionId picks the destination, and its
 * arguments Bundle carries the data for that route. The coach detail and client profile routes
 * carry a LoginUser under the key "login". The claim route carries a nullable email, and the two
 * remaining routes carry no arguments. A new Bundle is built on every read of arguments, so
 * nothing is packed until a NavController reads it.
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
 * The private constructor leaves the companion's factory methods as the only way to get these
 * directions.
 */
class RegisterFragmentDirections private constructor() {
  private data class ActionCoachRegisterFragment2ToCoachDetailFragment(
    public val login: LoginUser
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coachRegisterFragment2_to_coachDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The storage method is chosen by LoginUser's class at runtime, with Parcelable checked
        // first and Serializable second. If LoginUser is neither, nothing fails when the object is
        // created; instead, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(LoginUser::class.java)) {
          result.putParcelable("login", this.login as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginUser::class.java)) {
          result.putSerializable("login", this.login as Serializable)
        } else {
          throw UnsupportedOperationException(LoginUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCoachRegisterFragment2ToClientProfileFragment(
    public val login: LoginUser
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coachRegisterFragment2_to_clientProfileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable choice as the coach detail route, so
        // both destinations find the user under "login" the same way.
        if (Parcelable::class.java.isAssignableFrom(LoginUser::class.java)) {
          result.putParcelable("login", this.login as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginUser::class.java)) {
          result.putSerializable("login", this.login as Serializable)
        } else {
          throw UnsupportedOperationException(LoginUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCoachRegisterFragment2ToClaimFragment(
    public val email: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coachRegisterFragment2_to_claimFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putString accepts null, so a null email still creates the "email" key, holding a null
        // value.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionCoachRegisterFragment2ToCoachDetailFragment(login: LoginUser): NavDirections =
        ActionCoachRegisterFragment2ToCoachDetailFragment(login)

    public fun actionCoachRegisterFragment2ToClientProfileFragment(login: LoginUser): NavDirections
        = ActionCoachRegisterFragment2ToClientProfileFragment(login)

    public fun actionCoachRegisterFragment2ToClaimFragment(email: String?): NavDirections =
        ActionCoachRegisterFragment2ToClaimFragment(email)

    /**
     * ActionOnlyNavDirections pairs the action id with an empty argument Bundle.
     */
    public
        fun actionRegisterFragmentToRegistrationCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_registrationCompleteFragment)

    public fun actionRegisterFragmentToCoachTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_coachTutorialFragment)
  }
}
