/*
 * Builds the navigation request from the client session balances screen to the session history
 * screen, carrying one integer id. The companion factory is the only way to make it, and the
 * arguments getter packs that id under the key "id".
 */
package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class ClientSessionBalancesFragmentDirections private constructor() {
  private data class ActionClientSessionBalancesFragmentToSessionHistoryFragment(
    public val id: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_clientSessionBalancesFragment_to_sessionHistoryFragment

    /**
     * A fresh Bundle is built on each read, so no caller shares an instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionClientSessionBalancesFragmentToSessionHistoryFragment(id: Int): NavDirections
        = ActionClientSessionBalancesFragmentToSessionHistoryFragment(id)
  }
}
