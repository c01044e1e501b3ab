/*
 * Shows calendar hour slots in a RecyclerView, one card per EventList entry. bind writes the start
 * hour, resets the text and card background, then fills them from the booking and after that from
 * the availability. A row click hands that row's event to the listener set through
 * setOnClickListener.
 */
package uk.co.torrevik.onexp.main.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.databinding.ItemCalendarHourBinding

class CalendarTab2Adapter : RecyclerView.Adapter<CalendarTab2Adapter.ViewHolder>() {

    /**
     * Assigning a new list doesn't refresh the rows, so the caller must notify the adapter
     * afterwards.
     */
    var eventList: List<EventList> = listOf()

    /**
     * Defaults to a no-op, so clicks made before a listener is set do nothing.
     */
    private var onClick: (EventList) -> Unit = {}

    fun setOnClickListener(listener: (EventList) -> Unit) {
        this.onClick = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarTab2Adapter.ViewHolder {
        val binding = ItemCalendarHourBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarTab2Adapter.ViewHolder, position: Int) {
        holder.bind(eventList[position])
    }

    override fun getItemCount(): Int = eventList.size

    inner class ViewHolder(
        private val binding: ItemCalendarHourBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured before any bind recolours the card, so each bind can restore the layout's
         * original background from a fresh drawable.
         */
        private val defaultBackground = binding.itemHourCardView.background?.constantState

        fun bind(event: EventList) {
            binding.textHour.text = event.hourAmPmConfig(event.startDate)

            // Reset because holders are recycled; otherwise a row with neither booking nor
            // availability would show the previous row's text and colour.
            binding.calendarInfo.text = ""
            binding.itemHourCardView.background = defaultBackground?.newDrawable()

            // Set color
            event.booking?.let { booking ->
                binding.calendarInfo.text = booking.description
                // Accepts colours with or without a leading '#', so "FF0000" and "#FF0000" both
                // give red. An unparseable value is logged and the reset background stays.
                try {
                if (booking.sessionType?.colour?.startsWith("#") == true)
                    binding.itemHourCardView.setBackgroundColor(
                        Color.parseColor(booking.sessionType?.colour)
                    )
                else
                    binding.itemHourCardView.setBackgroundColor(
                        Color.parseColor("#" + booking.sessionType?.colour)
                    )
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
            }
            // Runs after the booking block, so when an event has both, the availability's
            // description and colour are the ones shown.
            event.availability?.let { availability ->
                binding.calendarInfo.text = availability.description
                if (availability.colour.startsWith("#"))
                    binding.itemHourCardView.setBackgroundColor(
                        Color.parseColor(availability.colour)
                    )
                else binding.itemHourCardView.setBackgroundColor(
                    Color.parseColor("#" + availability.colour)
                )
            }
            binding.root.setOnClickListener{
                onClick(event)
            }
            binding.textHour.text = event.hourAmPmConfig(event.startDate)

            try {
                binding.itemHourCardView.setBackgroundColor(
                    Color.parseColor("#" + event.booking?.sessionType?.colour)
                )
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
            // Set again on each bind so a recycled row reports the event it now shows.
            binding.root.setOnClickListener {
                onClick(event)
            }
        }
    }
}
