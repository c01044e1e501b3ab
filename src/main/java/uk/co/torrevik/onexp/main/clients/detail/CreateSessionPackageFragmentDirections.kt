/*
 * Builds the navigation action to the package screen, carrying one boolean, selectionMode; the
 * private constructor and private class leave the companion factory as the only way to create it.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class CreateSessionPackageFragmentDirections private constructor() {
  private data class ActionCreateSessionPackageFragmentToPackageFragment(
    val selectionMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_createSessionPackageFragment_to_packageFragment

    /**
     * A new Bundle is built on each read, and the destination must read the same "selectionMode"
     * key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("selectionMode", this.selectionMode)
      return result
    }
  }

  companion object {
    fun actionCreateSessionPackageFragmentToPackageFragment(selectionMode: Boolean =
        false): NavDirections = ActionCreateSessionPackageFragmentToPackageFragment(selectionMode)
  }
}
