// Stand-in for kizitonwose CalendarView v1 (not served by any registry): a horizontally paged
// RecyclerView with one page per month (or, without month boundaries, per maxRowCount weeks).
// Each day cell is inflated from the layout given by the layout attribute cv_dayViewResource (read
// by name; cv_maxRowCount and cv_hasBoundaries likewise) and handed to dayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0
        set(value) {
            field = value
            resetPages()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            resetPages()
        }

    var monthScrollListener: MonthScrollListener? = null

    var maxRowCount: Int = 6
        private set

    var hasBoundaries: Boolean = true
        private set

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: CalendarMonth? = null
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_maxRowCount" -> maxRowCount = attrs.getAttributeIntValue(i, 6).coerceIn(1, 6)
                    "cv_hasBoundaries" -> hasBoundaries = attrs.getAttributeBooleanValue(i, true)
                }
            }
        }
        layoutManager = linearLayoutManager
        setHasFixedSize(true)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportMonthScroll()
            }
        })
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        generateMonths()
    }

    fun updateMonthConfiguration(
        maxRowCount: Int = this.maxRowCount,
        hasBoundaries: Boolean = this.hasBoundaries
    ) {
        this.maxRowCount = maxRowCount.coerceIn(1, 6)
        this.hasBoundaries = hasBoundaries
        generateMonths()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPage(index)
    }

    fun scrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val index = months.indexOfFirst { page -> page.weekDays.any { week -> week.any { it.date == date && it.owner == owner } } }
        if (index >= 0) scrollToPage(index) else scrollToMonth(YearMonth.from(date))
    }

    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, page ->
            if (page.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyDayChanged(day: CalendarDay) {
        months.forEachIndexed { index, page ->
            if (page.weekDays.any { week -> day in week }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull(linearLayoutManager.findFirstVisibleItemPosition())

    private fun scrollToPage(index: Int) {
        scrollToPosition(index)
        post { reportMonthScroll() }
    }

    private fun reportMonthScroll() {
        val month = findFirstVisibleMonth() ?: return
        if (month == lastReportedMonth) return
        lastReportedMonth = month
        monthScrollListener?.invoke(month)
    }

    private fun resetPages() {
        // A new adapter drops the day containers made by an earlier binder or layout; the month shown stays.
        val shown = linearLayoutManager.findFirstVisibleItemPosition()
        adapter = MonthAdapter()
        if (shown > 0) scrollToPosition(shown)
    }

    private fun generateMonths() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        months = if (hasBoundaries) {
            generateSequence(start) { it.plusMonths(1) }.takeWhile { it <= end }.flatMap { month ->
                weeksOf(month.atDay(1), month.atEndOfMonth()) { date ->
                    when {
                        YearMonth.from(date) < month -> DayOwner.PREVIOUS_MONTH
                        YearMonth.from(date) > month -> DayOwner.NEXT_MONTH
                        else -> DayOwner.THIS_MONTH
                    }
                }.chunked(maxRowCount).map { CalendarMonth(month, it) }.asSequence()
            }.toList()
        } else {
            val first = start.atDay(1)
            val last = end.atEndOfMonth()
            weeksOf(first, last) { date ->
                when {
                    date < first -> DayOwner.PREVIOUS_MONTH
                    date > last -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
            }.chunked(maxRowCount).map { rows ->
                val firstOwnDay = rows.flatten().firstOrNull { it.owner == DayOwner.THIS_MONTH } ?: rows.first().first()
                CalendarMonth(YearMonth.from(firstOwnDay.date), rows)
            }
        }
        lastReportedMonth = null
        adapter?.notifyDataSetChanged()
    }

    /** Whole weeks (starting on firstDayOfWeek) covering [first]..[last]. */
    private fun weeksOf(first: LocalDate, last: LocalDate, ownerOf: (LocalDate) -> DayOwner): List<List<CalendarDay>> {
        val offset = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var day = first.minusDays(offset.toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (day <= last) {
            weeks.add((0 until 7).map { CalendarDay(day.plusDays(it.toLong()), ownerOf(day.plusDays(it.toLong()))) })
            day = day.plusDays(7)
        }
        return weeks
    }

    private class PageHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page) {
        val cells = mutableListOf<List<Pair<View, Array<ViewContainer?>>>>()
    }

    private inner class MonthAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return PageHolder(page)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val month = months[position]
            while (holder.cells.size < month.weekDays.size) {
                val row = LinearLayout(holder.page.context)
                row.orientation = LinearLayout.HORIZONTAL
                val rowCells = (0 until 7).map {
                    val cell = createDayView(row)
                    row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    cell to arrayOfNulls<ViewContainer>(1)
                }
                holder.page.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                holder.cells.add(rowCells)
            }
            while (holder.cells.size > month.weekDays.size) {
                holder.page.removeViewAt(holder.cells.size - 1)
                holder.cells.removeAt(holder.cells.size - 1)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            month.weekDays.forEachIndexed { rowIndex, week ->
                week.forEachIndexed { column, day ->
                    val (view, slot) = holder.cells[rowIndex][column]
                    if (binder == null) {
                        (view as? TextView)?.text = day.date.dayOfMonth.toString()
                    } else {
                        val container = slot[0] ?: binder.create(view).also { slot[0] = it }
                        binder.bind(container, day)
                    }
                }
            }
        }

        private fun createDayView(row: LinearLayout): View =
            if (dayViewResource != 0) {
                LayoutInflater.from(row.context).inflate(dayViewResource, row, false)
            } else {
                TextView(row.context)
            }
    }
}
