package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

/**
 * Safe Args directions of shopEditFragment, written by hand in the generated form because they
 * were missing.
 */
class CoachShopEditFragmentDirections private constructor() {
  /**
   * destination defaults to -1 and is always written, so the lessons screen always finds the key.
   */
  private data class ActionCoachShopEditFragmentToLessonsFragment(
    val destination: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_coachShopEditFragment_to_lessonsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("destination", this.destination)
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments.
     */
    fun actionShopEditFragmentToCoachShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shopEditFragment_to_coachShopFragment)

    fun actionCoachShopEditFragmentToLessonsFragment(destination: Int = -1): NavDirections =
        ActionCoachShopEditFragmentToLessonsFragment(destination)
  }
}
