/*
 * Builds the navigation step from the packages parent screen to the package-creation screen. The
 * companion factory returns NavDirections whose arguments bundle stores the session-type flag
 * under "hasSessionType" and the optional package under "pack".
 */
package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Package

class PackagesParentFragmentDirections private constructor() {
  private data class ActionPackagesParentFragmentToCreatePackageFragment(
    val hasSessionType: Boolean,
    val pack: Package?
  ) : NavDirections {
    override val actionId: Int = R.id.action_packagesParentFragment_to_createPackageFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("hasSessionType", this.hasSessionType)
        // Package is checked for Parcelable first, then Serializable. A null pack is stored as
        // null either way. If Package implements neither interface, reading arguments throws
        // instead of returning a bundle.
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

  companion object {
    fun actionPackagesParentFragmentToCreatePackageFragment(hasSessionType: Boolean,
        pack: Package?): NavDirections =
        ActionPackagesParentFragmentToCreatePackageFragment(hasSessionType, pack)
  }
}
