/*
 * Builds the navigation actions that lead away from the group members screen, each a NavDirections
 * value pairing a navigation-graph action id with a Bundle of arguments. Callers get instances
 * only through the companion's factory functions, because the action types are private. A fresh
 * Bundle is built from the data class fields on every read of arguments, so nothing is packed when
 * an action is created.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class GroupMembersFragmentDirections private constructor() {
  private data class ActionGroupMembersFragmentToClientDetailFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupMembersFragment_to_clientDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type test runs at runtime and tries Parcelable first, so a type implementing both is
        // stored as Parcelable. If UserRead implements neither, creating the action succeeds but
        // reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putParcelable("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putSerializable("client", this.client as Serializable)
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both fields have defaults, so a bare construction yields a null direction and tab position 0.
   */
  private data class ActionGroupMembersFragmentToClientsFragment(
    val direction: String? = null,
    val tabPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupMembersFragment_to_clientsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null direction is still written under the key, so the key is present in the Bundle
        // either way.
        result.putString("direction", this.direction)
        result.putInt("tab_position", this.tabPosition)
        return result
      }
  }

  private data class ActionGroupMembersFragmentToFriendsFragment(
    val direction: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupMembersFragment_to_friendsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        return result
      }
  }

  /**
   * Same packing rule as the client action, applied to SocialProfile under the key "user".
   */
  private data class ActionGroupMembersFragmentToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupMembersFragment_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(SocialProfile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action has the same argument shape as the players action below; only the action id
   * differs.
   */
  private data class ActionGroupMembersFragmentToTeamCoachesFragment(
    val selectionMode: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupMembersFragment_to_teamCoachesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectionMode", this.selectionMode)
        return result
      }
  }

  private data class ActionGroupMembersFragmentToTeamPlayersFragment(
    val selectionMode: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupMembersFragment_to_teamPlayersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectionMode", this.selectionMode)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the concrete types hidden.
   * Because they are data classes, two actions with equal arguments compare equal.
   */
  companion object {
    fun actionGroupMembersFragmentToClientDetailFragment(client: UserRead): NavDirections =
        ActionGroupMembersFragmentToClientDetailFragment(client)

    fun actionGroupMembersFragmentToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionGroupMembersFragmentToSocialProfileFragment(user)

    /**
     * These defaults match the data class, so calling with no arguments gives direction null and
     * tab_position 0.
     */
    fun actionGroupMembersFragmentToClientsFragment(direction: String? = null, tabPosition: Int = 0):
        NavDirections = ActionGroupMembersFragmentToClientsFragment(direction, tabPosition)

    fun actionGroupMembersFragmentToFriendsFragment(direction: String?): NavDirections =
        ActionGroupMembersFragmentToFriendsFragment(direction)

    fun actionGroupMembersFragmentToTeamPlayersFragment(selectionMode: Boolean): NavDirections =
        ActionGroupMembersFragmentToTeamPlayersFragment(selectionMode)

    fun actionGroupMembersFragmentToTeamCoachesFragment(selectionMode: Boolean): NavDirections =
        ActionGroupMembersFragmentToTeamCoachesFragment(selectionMode)
  }
}
