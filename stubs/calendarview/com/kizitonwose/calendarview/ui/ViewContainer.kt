// Stand-in for kizitonwose CalendarView v1's ViewContainer (not served by any registry): holds the
// view of one day cell.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
