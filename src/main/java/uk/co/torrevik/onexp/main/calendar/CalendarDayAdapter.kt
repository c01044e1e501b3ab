/*
 * Turns EventList items into WeekView calendar entities, for both bookings and availabilities. It
 * passes event clicks, empty-slot clicks and visible-range changes to the listeners set by the
 * three setter methods. submitEventList stores the full list in originalEventList and then submits
 * a list in which non-cancelled bookings sharing a start and end appear only once. onCreateEntity
 * and onEventClick both read originalEventList to count or collect the bookings merged into that
 * single entry.
 */
package uk.co.torrevik.onexp.main.calendar

import android.graphics.Bitmap
import android.graphics.Color

import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEntity

import java.time.ZoneOffset
import java.util.Calendar

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.dateToCalendarTimezoned

class CalendarDayAdapter : WeekView.SimpleAdapter<EventList>() {
    /**
     * Holds every submitted item, including cancelled and merged bookings, unlike the list given
     * to submitList.
     */
    private val originalEventList = mutableListOf<EventList>()
    private var onClick: ((List<EventList>) -> Unit) = {}
    private var onEmptyClick: ((Calendar) -> Unit) = {}
    private var onScrolled: ((String, String) -> Unit) = { _, _ -> }
    /**
     * Drawn only on paid bookings. When it is null, no icon is shown.
     */
    var paidBookingsIcon: Bitmap? = null


    fun setOnEventClickListener(listener: (List<EventList>) -> Unit) {
        onClick = listener
    }
    fun setOnEmptyClickListener(listener: (Calendar) -> Unit) {
        onEmptyClick = listener
    }
    fun onRangeChangedListener(listener: (startDate: String, endDate: String) -> Unit) {
        onScrolled = listener
    }


    override fun onCreateEntity(item: EventList): WeekViewEntity {
        return if (item.booking != null) {
            var title = item.booking?.description.orEmpty()
            // Counts items of the same type and time slot, cancelled ones included. For example,
            // three matches give the title "3", then "Booking", a blank line and the description.
            val duplicates = originalEventList.filter {
                it.type == item.type &&
                        it.booking?.startDate == item.booking?.startDate &&
                        it.booking?.endDate == item.booking?.endDate

            }
            if (duplicates.size > 1) {
                title = "${duplicates.size}\nBooking\n\n$title"
            }
            val style = WeekViewEntity.Style.Builder()
                .setBackgroundColor(item.booking?.sessionType?.getBackgroundColour() ?: R.color.white)
                .build()
            // The end time falls back to the start time when endDate is null, which gives a
            // zero-length event.
            val event = item.booking
            WeekViewEntity.Event.Builder(item)
                .setId(event.id)
                .setAllDay(false)
                .setTitle(title)
                .setStartTime(
                    dateToCalendarTimezoned(event.startDate)
                )
                .setEndTime(
                    dateToCalendarTimezoned(event.endDate ?: event.startDate)

                )
                .setStyle(style)
                .setIcon(if (event.paid) paidBookingsIcon else null)
                .build()
        } else if (item.availability != null) {
            val availability = item.availability
            // Hidden availabilities of other users are shown as "busy"
            val visibleToTeam = availability.visibleToTeam.takeIf { it }
                ?: (availability.user?.id == OneXpApplication.sharedPrefs.userId)
            // An availability counts as visible if it is shared with the team or belongs to the
            // user id in shared preferences. Visible ones use their own colour and title, falling
            // back to the description.
            val color =
                if (!visibleToTeam)
                    Color.parseColor("#AEAEAE")
                else
                    availability.formattedColour

            val style = WeekViewEntity.Style.Builder()
                .setBackgroundColor(color)
                .build()
            val startDate = availability.id?.let {
                dateToCalendarTimezoned(availability.startDate)
            } ?: dateToCalendarTimezoned(availability.startDate)
            val endDate = availability.id?.let {
                dateToCalendarTimezoned(availability.endDate)
            } ?: dateToCalendarTimezoned(availability.endDate)
            // Without an availability id, the item's start date in epoch seconds at UTC is used as
            // the id.
            WeekViewEntity.Event.Builder(item)
                .setId(availability.id?.toLong() ?: item.startDate.toEpochSecond(ZoneOffset.UTC))
                .setTitle(
                    if (!visibleToTeam)
                        context.getString(R.string.busy)
                    else
                        availability.title ?: availability.description!!


                )
                .setStartTime(startDate)
                .setEndTime(endDate)
                .setStyle(style)
                .build()
        } else
            WeekViewEntity.Event.Builder(item).setId(Math.random().toLong()).build()

    }


    override fun onEventClick(data: EventList) {
        super.onEventClick(data)
        Timber.d("onEventClick : $data")
        // Collects every "booking" item whose start and end match the clicked booking, so a merged
        // entry passes all of its bookings to the listener. With fewer than two matches, only the
        // clicked item is passed.
        val list = originalEventList.filter {
            it.type == "booking" && it.booking?.startDate == data.booking?.startDate && it.booking?.endDate == data.booking?.endDate
        }
        if (list.size > 1) {
            Timber.d(list.size.toString())
            onClick(list)
        } else
            onClick(listOf(data))

    }

    override fun onEmptyViewClick(time: Calendar) {
        Timber.d("onEventClick : Empty")
        onEmptyClick(time)
    }

    override fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
        super.onRangeChanged(firstVisibleDate, lastVisibleDate)
        val startDate = firstVisibleDate.time.convertDate("yyyy-MM-dd")
        val endDate = lastVisibleDate.time.convertDate("yyyy-MM-dd")
        onScrolled(startDate, endDate)

    }

    fun submitEventList(list: List<EventList>) {
        originalEventList.clear()
        originalEventList.addAll(list)
        // Only non-cancelled bookings are merged. Cancelled bookings and other items pass through
        // unchanged.
        val filteredList = list.filter { it.type == "booking" && it.booking?.cancelled != true }
        // Bookings sharing the same time slot are shown as a single entry
        val distinctList = filteredList.distinctBy { Pair(it.booking?.startDate, it.booking?.endDate) }
        // Removing the filtered bookings and then adding back the distinct ones keeps the first
        // booking of each slot. These bookings end up after all the other items.
        val unfilteredList = mutableListOf<EventList>().apply {
            addAll(list)
            removeAll(filteredList.toSet())
            addAll(distinctList)

        }

        submitList(unfilteredList)


    }


}
