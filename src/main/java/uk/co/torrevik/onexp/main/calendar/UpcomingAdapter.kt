/*
 * Shows a mixed list of upcoming calendar events in a RecyclerView, drawing each row as either a
 * booking or an availability block according to the event's type string. The view holder reads the
 * event, the logged-in user's type and id from the app's shared preferences, and the two click
 * callbacks held by the adapter. Callers set the listeners and assign upcomingList; rows read that
 * list whenever they are bound.
 */
package uk.co.torrevik.onexp.main.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemUpcomingCalendarBinding

class UpcomingAdapter : RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder>() {
    /**
     * This is a plain property with no custom setter, so assigning a new list does not refresh
     * rows by itself; the list is read on each bind and by getItemCount.
     */
    var upcomingList = listOf<EventList>()

    /**
     * Both callbacks default to no-ops, so a tap before a listener is set does nothing.
     */
    private var onClick: ((EventList) -> Unit) = { }
    private var availabilityOnClick: ((EventList) -> Unit) = { }

    fun setOnBookingClickListener(listener: (EventList) -> Unit) {
        onClick = listener
    }

    fun setOnAvailabilityClickListener(listener: (EventList) -> Unit) {
        availabilityOnClick = listener
    }

    inner class UpcomingViewHolder(private val binding: ItemUpcomingCalendarBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(upcoming: EventList) {
            binding.upcoming = upcoming
            // A type string other than these two matches no branch, so nothing in a recycled row
            // is rebound for it.
            when(upcoming.type) {
                "booking" -> {
                    binding.textClientAddress.text =
                        "${upcoming.booking?.coach?.address?.firstLine}, ${upcoming.booking?.coach?.address?.country}, ${upcoming.booking?.coach?.address?.postcode}"
                    binding.root.setOnClickListener {
                        onClick(upcoming)
                    }
                    with(binding) {
                        // Availability rows tint this same image view, so a recycled holder must
                        // drop that tint and its old image before a booking is shown.
                        coachImageView.clearColorFilter()
                        coachImageView.setImageDrawable(null)
                        // A coach sees the client's name and picture, and any other user sees the
                        // coach's name and display logo.
                        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                            textCoachName.text = upcoming.booking?.user?.fullName
                            textSessionName.text = upcoming.booking?.sessionType?.name
                            val imageUrl = upcoming.booking?.user?.image
                            // With a null URL no load is started; the previous row's image has
                            // been cleared above.
                            if (imageUrl != null) {
                                coachImageView.load(imageUrl)
                            }
                        } else {
                            textCoachName.text = upcoming.booking?.coach?.name
                            textSessionName.text = upcoming.booking?.sessionType?.name
                            val imageUrl = upcoming.booking?.coach?.displayLogo
                            if (imageUrl != null) {
                                coachImageView.load(imageUrl)
                            }
                        }
                    }
                }
                "availability" -> with(binding) {
                    // With a null availability, no view in the row is updated.
                    upcoming.availability?.let { availability ->
                        val busy =
                            (!availability.visibleToTeam) && (availability.user?.id != OneXpApplication.sharedPrefs.userId)
                        val colour =
                            if (busy) Color.parseColor("#AEAEAE") else availability.formattedColour
                        coachImageView.setColorFilter(colour)
                        textSessionName.text = if (busy) {
                            root.context.getString(R.string.busy)
                        } else {
                            // An Unavailable status shows its unavailableType, and every other
                            // status shows its status name.
                            if (availability.status == Availability.AvailabilityType.Unavailable)
                                availability.unavailableType
                            else
                                availability.status.statusName
                        }
                        textCoachName.text = availability.title
                        textClientAddress.text = upcoming.fullDate
                        root.setOnClickListener {
                            availabilityOnClick(upcoming)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingViewHolder {
        val binding = ItemUpcomingCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpcomingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UpcomingViewHolder, position: Int) {
        val upcoming = upcomingList[position]
        holder.bind(upcoming)
    }

    override fun getItemCount(): Int = upcomingList.size
}
