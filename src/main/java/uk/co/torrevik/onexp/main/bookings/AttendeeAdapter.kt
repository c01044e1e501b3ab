/*
 * Shows a fixed list of session attendees in a RecyclerView, inflating one data-bound item layout
 * per row and handing each attendee to it. The list is read only at construction, so showing
 * different attendees needs a new adapter.
 */
package uk.co.torrevik.onexp.main.bookings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.models.ClientRecentSessions
import uk.co.torrevik.onexp.databinding.ItemAttendeeBinding

class AttendeeAdapter(
    private val attendeeList: List<ClientRecentSessions.Attendee>
) : RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder>() {

    inner class AttendeeViewHolder(private val binding: ItemAttendeeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(attendee: ClientRecentSessions.Attendee) {
            binding.attendee = attendee
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        val binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        holder.bind(attendeeList[position])
    }

    override fun getItemCount(): Int = attendeeList.size
}
