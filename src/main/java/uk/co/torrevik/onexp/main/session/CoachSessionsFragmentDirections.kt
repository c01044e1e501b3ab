/*
 * Builds the navigation actions that leave the coach sessions screen, each a NavDirections pairing
 * an action id with an argument Bundle. Callers use the companion factory functions. The two
 * actions that carry arguments are private data classes whose arguments getter fills a new Bundle
 * on every read. The two without arguments use ActionOnlyNavDirections.
 */
package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Package

class CoachSessionsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same hasSessionType and pack are equal.
   */
  private data class ActionCoachSessionsFragmentToCreatePackageFragment(
    val hasSessionType: Boolean,
    val pack: Package?
  ) : NavDirections {
    override val actionId: Int = R.id.action_coachSessionsFragment_to_createPackageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasSessionType", this.hasSessionType)
            // The branch is picked from the Package class, not the value, so a null pack is still
            // stored under "pack" as null. If Package implements neither interface, reading
            // arguments throws instead of producing the action.
            if (Parcelable::class.java.isAssignableFrom(Package::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Package::class.java)) {
                result.putSerializable("pack", this.pack as Serializable?)
            } else {
                throw UnsupportedOperationException(Package::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
  }

  private data class ActionCoachSessionsFragmentToEditSessionTypeFragment(
    val id: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_coachSessionsFragment_to_editSessionTypeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("id", this.id)
            return result
        }
  }

  companion object {
    /**
     * The factories return the NavDirections interface, so callers never see the private classes.
     */
    fun actionCoachSessionsFragmentToCreatePackageFragment(
      hasSessionType: Boolean,
      pack: Package?
    ): NavDirections =
        ActionCoachSessionsFragmentToCreatePackageFragment(hasSessionType, pack)

    fun actionCoachSessionsFragmentToNewSessionTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coachSessionsFragment_to_newSessionTypeFragment)

    fun actionCoachSessionsFragmentToEditSessionTypeFragment(id: Int): NavDirections =
        ActionCoachSessionsFragmentToEditSessionTypeFragment(id)

    fun actionCoachSessionsFragmentToMenuDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coachSessionsFragment_to_menuDestination)
  }
}
