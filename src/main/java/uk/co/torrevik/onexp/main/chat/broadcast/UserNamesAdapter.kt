package uk.co.torrevik.onexp.main.chat.broadcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.databinding.ItemNameTextBinding

/**
 * Class that displays user names, each with a delete button
 */
class UserNamesAdapter : RecyclerView.Adapter<UserNamesAdapter.UserNamesViewHolder>() {

  // list of users to display
  var usersList: List<UserRead> = listOf()
  // on tap delete callback
  var onDeleteClick: (UserRead) -> Unit = {}

  /**
   * View holder that binds a user name and its delete button
   */
  inner class UserNamesViewHolder(
    private val binding: ItemNameTextBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: UserRead) {
      // Falls back to the first name when the user has no full name; if both are null the text is
      // set to null.
      binding.usernameTxt.text = user.fullName ?: user.firstName
      // The listener captures this user, so a recycled holder reports the user it was last bound
      // to.
      binding.discardImg.setOnClickListener { onDeleteClick(user) }
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserNamesViewHolder {
    val itemBinding = ItemNameTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return UserNamesViewHolder(itemBinding)
  }

  override fun getItemCount(): Int {
    // Replacing usersList does not refresh the list by itself; the caller must notify the adapter.
    return usersList.size
  }

  override fun onBindViewHolder(holder: UserNamesViewHolder, position: Int) {
    holder.bind(usersList[position])
  }

}
