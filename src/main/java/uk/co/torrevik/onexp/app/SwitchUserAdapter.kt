/*
 * Shows the signed-in users followed by one final row for adding another account, and reports taps
 * through replaceable callbacks. The owner sets the three listeners, RecyclerView creates holders
 * from the item binding, and each bind uses the position to choose a user row or the add entry.
 * Tapping a user row selects that user, the remove icon deletes them, and the last row asks for a
 * new account.
 */
package uk.co.torrevik.onexp.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.databinding.ItemSwitchUsersBinding

class SwitchUserAdapter(
    val users: List<SignedInUser>
) : RecyclerView.Adapter<SwitchUserAdapter.ViewHolder>() {
    /**
     * Callbacks default to no-ops, so taps before a listener is set do nothing. Click handlers
     * read these fields when they fire, so a listener set after binding still takes effect.
     */
    private var onUserSelect: (user: SignedInUser) -> Unit = {}
    private var onUserDelete: (user: SignedInUser) -> Unit = {}
    private var onAddNewAccount: () -> Unit = {}


    fun setOnUserSelectListener(listener: (user: SignedInUser) -> Unit) {
        onUserSelect = listener
    }

    fun setOnUserDeleteListener(listener: (user: SignedInUser) -> Unit) {
        onUserDelete = listener
    }

    fun setOnAddAccountListener(listener: () -> Unit) {
        onAddNewAccount = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSwitchUsersBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    // One extra row for the "add another account" entry
    override fun getItemCount() = users.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemSwitchUsersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The position one past the last user, e.g. 2 with two users, gets null from getOrNull
            // and so binds the add-account row.
            val user = users.getOrNull(position)
            if (user == null) {
                binding.apply {
                    userIcon.load(R.drawable.default_coach_icon)
                    username.text = root.context.getString(R.string.add_another_account)
                    root.setOnClickListener {
                        onAddNewAccount()
                    }
                    // A recycled holder may have shown a user, so the remove icon is hidden here
                    // and shown again in the user branch.
                    removeUser.apply {
                        visibility = View.GONE
                    }
                }
            } else {
                val contentItem = user
                binding.apply {
                    userIcon.load(contentItem.image)
                    username.text = contentItem.name
                    root.setOnClickListener {
                        onUserSelect(contentItem)
                    }
                    removeUser.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onUserDelete(contentItem)
                        }
                    }
                }

            }
        }
    }
}
