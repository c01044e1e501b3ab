/*
 * Builds the two navigation actions out of the new-product screen. One goes to the notification
 * shop screen without arguments. The other goes to the lesson screen with an Int "destination".
 */
package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

public class CoachNewProductFragmentDirections private constructor() {
  private data class ActionCoachNewProductFragmentToLessonFragment(
    public val destination: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coachNewProductFragment_to_lessonFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is always written, so the lesson screen gets -1 rather than a missing key when
        // the factory is called without a value.
        result.putInt("destination", this.destination)
        return result
      }
  }

  public companion object {
    public fun actionCoachNewProductFragmentToCoachNotificationShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coachNewProductFragment_to_coachNotificationShopFragment)

    public fun actionCoachNewProductFragmentToLessonFragment(destination: Int = -1): NavDirections =
        ActionCoachNewProductFragmentToLessonFragment(destination)
  }
}
