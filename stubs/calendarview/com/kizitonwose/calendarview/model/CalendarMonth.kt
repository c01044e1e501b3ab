// Stand-in for kizitonwose CalendarView v1's CalendarMonth (not served by any registry): one page
// of the calendar, its month and its rows of days.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.YearMonth

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>
) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
