// Stand-in for kizitonwose CalendarView v1's MonthScrollListener (not served by any registry).
package com.kizitonwose.calendarview.ui

import com.kizitonwose.calendarview.model.CalendarMonth

typealias MonthScrollListener = (CalendarMonth) -> Unit
