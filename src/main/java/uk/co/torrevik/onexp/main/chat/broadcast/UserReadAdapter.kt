/*
 * Shows a list of UserRead rows whose behaviour the caller supplies through function properties.
 * For each user, hideActionBtn decides whether the action button and its arrow show, and
 * actionBtnText gives the button label. Two callbacks receive the tapped user. These properties
 * are read when a row binds, so they must be set before rows bind. Assigning usersList sends no
 * change notification, so the caller has to refresh the adapter itself.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemUserBinding

/**
 * Adapter for showing users to be chosen
 **/
class UserReadAdapter :
  RecyclerView.Adapter<UserReadAdapter.UserProfilesViewHolder>() {

  var usersList: List<UserRead> = listOf()
  /** If true, hides the action button and its arrow */
  var hideActionBtn: (UserRead) -> Boolean = { false }
  /** returns the action button text to display */
  var actionBtnText: (UserRead) -> String = { "" }
  var onNormalClick: (UserRead) -> Unit = {}
  var onActionBtnClick: (UserRead) -> Unit = {}


  inner class UserProfilesViewHolder(private val binding: ItemUserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind because holders are recycled. Each listener captures
     * the user now bound, not one from an earlier position.
     */
    fun bind(user: UserRead) {
      binding.user = user
      setUserImage(user)
      setActionBtnText(user)
      setOnClickListeners(user)
    }

    /**
     * When hide is true, the button and arrow are hidden together. The text is still set, so it is
     * correct if a later bind shows the button again.
     */
    private fun setActionBtnText(user: UserRead) {
      val hide = hideActionBtn(user)
      binding.actionBtn.setVisibility(!hide)
      binding.arrowImg.setVisibility(!hide)
      val text = actionBtnText(user)
      binding.actionBtn.text = text
    }

    private fun setUserImage(user: UserRead) {
      binding.profileImg.loadOrDefault(user.image, R.drawable.default_coach_icon)
    }

    /**
     * A tap on the card goes to onNormalClick and a tap on the action button goes to
     * onActionBtnClick, so one row can trigger either callback.
     */
    private fun setOnClickListeners(user: UserRead) {
      binding.cardView.setOnClickListener {
        onNormalClick(user)
      }
      binding.actionBtn.setOnClickListener {
        onActionBtnClick(user)
      }
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfilesViewHolder {
    val itemBinding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return UserProfilesViewHolder(itemBinding)
  }

  override fun getItemCount(): Int {
    return usersList.size
  }

  override fun onBindViewHolder(holder: UserProfilesViewHolder, position: Int) {
    // The position indexes usersList directly. This stays in range only because getItemCount reads
    // the size of the same list.
    holder.bind(usersList[position])
  }

}
