/*
 * Lists a coach's client groups, loading each group image and sending row taps to the listener. It
 * uses the same single-choice radio scheme as the client list. Tapping a radio button reports the
 * group, then stores its position in lastCheckedPos and rebinds the previous and current rows.
 * Each bind sets the button's checked state from that stored position.
 */
package uk.co.torrevik.onexp.main.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemGroupsBinding

class CoachGroupAdapter(
    private val groupList: List<CoachClientGroup>,
    private val listener: SetOnCoachClickListener
) :
    RecyclerView.Adapter<CoachGroupAdapter.GroupViewHolder>() {
    /**
     * When true at bind time, each row's radio button is made visible; false changes nothing.
     */
    var radioButtonState: Boolean = false
    /**
     * Holds the position of the checked group, shared by every holder; -1 until the first radio
     * tap.
     */
    var lastCheckedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ItemGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // Logs the list size on every bind, once per row shown.
        Timber.d("Grouplist size ${groupList.size}")
        holder.bind(groupList[position])
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    inner class GroupViewHolder(private val binding: ItemGroupsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(group: CoachClientGroup) {
            binding.group = group
            // The image is passed to load as is, without the null check the client list uses.
            val groupImage = group.image
            // Load the image
            binding.groupPic.load(groupImage)

            binding.root.setOnClickListener {
                listener.onClick(group)
            }
            if (radioButtonState) {
                binding.radioButton.show()
            }
            binding.radioButton.setOnClickListener {
                listener.onRadioButtonSelect(group)
                // Refresh both the previously checked row and the newly checked one
                val previousCheckedPos = lastCheckedPos
                // Save the old position before overwriting it, so the row losing the check is also
                // rebound. For example, moving from 0 to 3 refreshes rows 0 and 3.
                lastCheckedPos = bindingAdapterPosition
                notifyItemChanged(previousCheckedPos)
                notifyItemChanged(lastCheckedPos)
            }
            // This runs after the listeners are attached, so recycled rows show checked only when
            // their position matches lastCheckedPos.
            binding.radioButton.isChecked = bindingAdapterPosition == lastCheckedPos
        }

    }


    interface SetOnCoachClickListener {
        fun onClick(group: CoachClientGroup)
        fun onRadioButtonSelect(group: CoachClientGroup)
    }
}
