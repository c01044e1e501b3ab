// Stand-in for Android-Week-View's jsr310 extensions (not served by any registry): java.time
// versions of scrolling to a date and of the day-header formatter.
@file:JvmName("WeekViewJsr310")

package com.alamkanak.weekview.jsr310

import com.alamkanak.weekview.WeekView
import java.time.LocalDate
import java.util.Calendar

fun WeekView.scrollToDate(date: LocalDate) {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
    goToDate(calendar)
}

fun WeekView.setDateFormatter(formatter: (LocalDate) -> String) {
    setCalendarDateFormatter { calendar ->
        formatter(
            LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
    }
}
