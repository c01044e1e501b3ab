package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class CreateSessionPackageFragmentDirections private constructor() {
  private data class ActionCreateSessionPackageFragmentToPackageFragment(
    val selectionMode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_createSessionPackageFragment_to_packageFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the destination reads, or it falls back to its
      // default.
      result.putBoolean("selectionMode", this.selectionMode)
      return result
    }
  }

  companion object {
    /**
     * Default false keeps callers that pass no argument opening the package list in normal mode.
     */
    fun actionCreateSessionPackageFragmentToPackageFragment(selectionMode: Boolean =
        false): NavDirections = ActionCreateSessionPackageFragmentToPackageFragment(selectionMode)
  }
}
