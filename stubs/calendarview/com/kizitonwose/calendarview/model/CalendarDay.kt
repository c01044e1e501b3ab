// Stand-in for kizitonwose CalendarView v1's CalendarDay (not served by any registry): one day
// cell of the calendar.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}
