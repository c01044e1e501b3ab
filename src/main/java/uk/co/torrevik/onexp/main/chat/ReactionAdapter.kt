/*
 * Shows a fixed list of reactions in a RecyclerView. onCreateViewHolder inflates one item binding
 * per row without attaching it to the parent. Each ViewHolder is an inner class, so bind reads the
 * reaction at its position straight from the adapter's list and fills in the sender's name, the
 * reaction text and the picture.
 */
package uk.co.torrevik.onexp.main.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Reaction
import uk.co.torrevik.onexp.databinding.ItemReactionBinding

class ReactionAdapter(val reactions: List<Reaction>) :
    RecyclerView.Adapter<ReactionAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ItemReactionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = reactions[position]
            binding.apply {
                userName.text = item.sender.fullName
                reaction.text = item.content
                // Both branches go through Coil's load, so every bind replaces the recycled row's
                // picture. A sender with no image gets the bundled default coach icon.
                if (item.sender.image == null) userPic.load(R.drawable.default_coach_icon)
                else userPic.load(item.sender.image)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The row count follows the list given to the constructor.
     */
    override fun getItemCount(): Int {
        return reactions.size
    }
}
