/*
 * Shows CoachClientGroup rows in a RecyclerView, each with an image, a name and three tap targets.
 * Each tap is passed to a callback property that the owner assigns. Item count and binding both
 * read groupsList, so they always describe the same list.
 */
package uk.co.torrevik.onexp.main.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.databinding.ItemGroupBinding

class GroupsAdapter : RecyclerView.Adapter<GroupsAdapter.GroupsViewHolder>() {

    var groupsList: List<CoachClientGroup> = emptyList()

    /**
     * The callbacks default to no-ops, so taps before assignment do nothing. Click lambdas read
     * these properties at tap time, so assigning them after binding still takes effect.
     */
    var onClick: (CoachClientGroup) -> Unit = {}

    var onChatClick: (CoachClientGroup) -> Unit = {}

    var onPlayClick: (CoachClientGroup) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsViewHolder {
        val view = ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return groupsList.size
    }

    override fun onBindViewHolder(holder: GroupsViewHolder, position: Int) {
        holder.bind(groupsList[position])
    }

    inner class GroupsViewHolder(val binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(group: CoachClientGroup) {
            // Coil's load returns a non-null Disposable, so the fallback runs only when image is
            // null. Setting the default drawable explicitly clears any image left from the
            // holder's previous row.
            group.image?.let { path ->
                val url = path
                binding.groupImage.load(url)
            } ?: kotlin.run {
                binding.groupImage.setImageResource(R.drawable.default_coach_icon)
            }

            binding.groupName.text = group.name

            // Listeners are reattached on every bind so a recycled holder reports its current
            // group, not an earlier one.
            binding.root.setOnClickListener {
                onClick(group)
            }

            binding.chatButton.setOnClickListener {
                onChatClick(group)
            }

            binding.playButton.setOnClickListener {
                onPlayClick(group)
            }

        }
    }
}
