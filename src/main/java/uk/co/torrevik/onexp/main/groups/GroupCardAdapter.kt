/*
 * Shows groups as cards, each with an image, a name and three click targets. Rows are capped at
 * two regardless of list size. Callers assign groupsList and the three callbacks. The inner
 * holders read the callbacks when a click happens, so a callback replaced later still applies to
 * rows that are already bound. Assigning groupsList does not notify the adapter by itself.
 */
package uk.co.torrevik.onexp.main.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.databinding.ItemGroupCardBinding

class GroupCardAdapter :
    RecyclerView.Adapter<GroupCardAdapter.GroupsCardViewHolder>() {

    var groupsList: List<CoachClientGroup> = emptyList()

    var onClick: (CoachClientGroup) -> Unit = {}
    var onChatClick: (CoachClientGroup) -> Unit = {}
    var onPlayClick: (CoachClientGroup) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsCardViewHolder {
        val binding =
            ItemGroupCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupsCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupsCardViewHolder, position: Int) {
        // getItemCount never returns more than 2, so this only guards positions beyond the first
        // two.
        if (position > 1) return
        holder.bind(groupsList[position])
    }

    // Shows at most the first two groups
    override fun getItemCount(): Int = if (groupsList.isEmpty()) 0 else if (groupsList.size == 1) 1 else 2

    inner class GroupsCardViewHolder(val binding: ItemGroupCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(group: CoachClientGroup) {
            // A null image falls back to a bundled icon. Otherwise Coil loads the image into the
            // view asynchronously.
            if (group.image != null) {
                val request = ImageRequest.Builder(binding.CardBackgroundImage.context)
                    .data(group.image)
                    .target(binding.CardBackgroundImage)
                    .build()
                Coil.imageLoader(binding.CardBackgroundImage.context).enqueue(request)
            } else {
                binding.CardBackgroundImage.setImageResource(R.drawable.default_coach_icon)
            }

            binding.groupName.text = group.name

            // Listeners are set again on each bind, so a recycled holder reports the group it
            // currently shows, not an earlier one.
            binding.ButtonLayout.setOnClickListener {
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
