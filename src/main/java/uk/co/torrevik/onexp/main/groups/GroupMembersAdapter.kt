package uk.co.torrevik.onexp.main.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.databinding.ItemGroupMemberBinding

/**
 * Adapter handling group members.
 * @property members The list of members to be displayed in the RecyclerView.
 * @property onClick Invoked when an item in the RecyclerView is clicked and passes the member for
 * further handling.
 * @property onChatClick Invoked when the chat button of an item is clicked.
 * @property onPlayClick Invoked when the play button of an item is clicked.
 */
class GroupMembersAdapter : RecyclerView.Adapter<GroupMembersAdapter.GroupMemberViewHolder>() {

    var members = listOf<UserRead>()
    var showOptionsIcon = true
    var onClick : (UserRead) -> Unit = {}
    var onChatClick : (UserRead) -> Unit = {}
    var onPlayClick : (UserRead) -> Unit = {}
    /**
     * The View is passed so a popup can anchor to the long-pressed row; bind wires it only while
     * showOptionsIcon is set.
     */
    var onOptionsClick : (View, UserRead) -> Unit = {_,_ ->}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val binding = ItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        // The position comes from getItemCount over the same list, so replacing members without a
        // notify call can make this index stale or out of range.
        holder.bind(members[position])
    }

    override fun getItemCount(): Int = members.count()

    inner class GroupMemberViewHolder(private val binding: ItemGroupMemberBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds it to the specific view.
         * @param member User to be displayed in a row of the Recycler View.
         */
        fun bind(member: UserRead) {
            binding.member = member
            // Falls back to the default coach icon when the member has no usable image.
            binding.chatUserPic.loadOrDefault(member.image, R.drawable.default_coach_icon)
            // Listeners are reset on every bind, so a recycled row always reports the member it
            // currently shows, never an earlier one.
            binding.chatCardView.setOnClickListener {
                onClick(member)
            }
            binding.chatButton.setOnClickListener {
                onChatClick(member)
            }
            binding.playButton.setOnClickListener {
                onPlayClick(member)
            }
            binding.chatCardView.setOnLongClickListener {
                if (showOptionsIcon) onOptionsClick(it, member)
                showOptionsIcon
            }
        }
    }
}
