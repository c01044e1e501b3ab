/*
 * Shows attendees in a RecyclerView, binding each row to its attendee with a profile image and an
 * optional check box. Rows read the adapter's list, flag and callback when they are bound, so set
 * those first.
 */
package uk.co.torrevik.onexp.main.availability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Attendee
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemAvailabilityAttendeeBinding

class AttendeesAdapter : RecyclerView.Adapter<AttendeesAdapter.AttendeesViewHolder>() {

    /**
     * Receives the row's attendee when its check box is clicked; the default does nothing.
     */
    var onChecked = {item: Attendee -> }
    var showCheckButton = true

    /**
     * Assigning a new list does not notify the adapter on its own.
     */
    var attendeesList: List<Attendee> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeesViewHolder {
        val binding = ItemAvailabilityAttendeeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttendeesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttendeesViewHolder, position: Int) {
        holder.bind(attendeesList[position])
    }

    override fun getItemCount(): Int {
        return attendeesList.size
    }

    inner class AttendeesViewHolder(
        private val binding: ItemAvailabilityAttendeeBinding,
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(attendee: Attendee) {
            binding.attendee = attendee
            // Set on every bind because recycled rows keep their previous visibility.
            binding.checkBox.setVisibility(showCheckButton)
            binding.checkBox.setVisibility(showCheckButton)
            binding.textView9.setVisibility(showCheckButton)
            setUserImage(attendee.user)
            setOnClickListeners(attendee)
        }

        private fun setUserImage(user: UserRead) {
            // Passes the default coach drawable as the fallback image.
            binding.profileImg.loadOrDefault(user.image, R.drawable.default_coach_icon)
        }

        private fun setOnClickListeners(attendee: Attendee) {
            // Replacing the listener on each bind keeps clicks tied to the attendee currently
            // bound to this row.
            binding.checkBox.setOnClickListener { onChecked(attendee) }
        }
    }
}
