/*
 * Builds a request body that copies an existing availability to a new start time, shifting the end
 * by the same amount so the length stays the same. Every date goes out as a "yyyy-MM-dd HH:mm:ss"
 * string. The id is null and the attendees come from the caller.
 */
package uk.co.torrevik.onexp.api.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.AvailabilityBody
import uk.co.torrevik.onexp.app.dateToUtcCalendar

fun Availability.toDuplicateBody(startDate: Long, attendees: List<Int>): AvailabilityBody {
    // The offset between the new and old starts is added to the old end. For example, 10:00–11:30
    // moved to a 14:00 start ends at 15:30.
    val endDate = this.endDate.time + (startDate - this.startDate.time)

    val startUtcDate = getUtcDate(startDate)
    val endUtcDate = getUtcDate(endDate)
    val locationId = this.location?.id
    val recurringUtcDate =
        if (recurringEndDate != null) getUtcDate(recurringEndDate!!.time) else null

    return AvailabilityBody(
        null,
        this.sessionType,
        this.status,
        startUtcDate,
        endUtcDate,
        locationId,
        this.unavailableType,
        this.visibleToTeam,
        this.colour,
        this.title,
        this.note,
        this.recurrencesString,
        recurringUtcDate,
        attendees
    )
}

/**
 * Takes the millis of the calendar that dateToUtcCalendar returns and formats them with
 * SimpleDateFormat, which applies the device's default time zone.
 */
private fun getUtcDate(dateTimestamp: Long): String {
    val utcCalendar = dateToUtcCalendar(Date(dateTimestamp))
    val utcDate = utcCalendar.timeInMillis
    val dateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return dateFormat.format(utcDate)
}
