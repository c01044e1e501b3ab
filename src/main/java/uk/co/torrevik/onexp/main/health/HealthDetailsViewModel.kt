/*
 * Drives a per-day chart for one health series. The window of days comes from endDate, timeOption
 * and timeOffset. getPoints fetches the series' points for that window from the API and publishes
 * them with one summed value per day through state. The window is worked out again in
 * generateChartDates, so callers get chart dates that line up with the published values as long as
 * the three inputs don't change in between. Nothing is fetched until seriesId is set and getPoints
 * is called again.
 */
package uk.co.torrevik.onexp.main.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.WEEK_OF_YEAR
import java.util.Calendar.YEAR
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.HealthPoints
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.toLocalDate

class HealthDetailsViewModel : ViewModel() {
    private val _state = MutableLiveData<HealthDetailsState>(HealthDetailsState.Idle)
    val state: LiveData<HealthDetailsState> = _state
    /**
     * Anchor of the window; timeOffset steps back from this date in whole periods of the selected
     * timeOption.
     */
    var endDate: Calendar = Calendar.getInstance()
    val timeOption: MutableLiveData<TimeOption> = MutableLiveData(TimeOption.Week)
    private var pointsList: List<HealthPoints> = emptyList()
    /**
     * Number of periods to step back from endDate; 0 means the period ending at endDate.
     */
    val timeOffset = MutableLiveData<Int>(0)

    var seriesId: Int? = null

    /**
     * seriesId is still null at construction, so this call returns without fetching.
     */
    init {
        getPoints()
    }

    fun getPoints() {
        val id = seriesId
        if (id != null) {
            _state.value = HealthDetailsState.Loading
            viewModelScope.launch {
                try {
                    // This shadows the endDate property with the shifted end; for example, Week
                    // with offset 2 moves it back 14 days.
                    val endDate = timeOption.value?.getDateWithOffset(endDate, timeOffset.value ?: 0) ?: return@launch
                    val startDate = timeOption.value?.getStartDateFromEnd(endDate)?.time ?: return@launch
                    val startDateString = convertDate(startDate, "yyy-MM-dd")
                    val endDateString = convertDate(endDate.time, "yyy-MM-dd")
                    val response = OneXpApplication.api.getHealthDataPoints(id, startDateString, endDateString)
                    // A missing response body is treated as an empty list, which produces all-zero
                    // chart values.
                    pointsList = response.body() ?: emptyList()
                    _state.value = HealthDetailsState.PointsFetched(
                        pointsList,
                        generateChartValues(pointsList)
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }
    }

    /**
     * Each value is the sum of all points on the matching day from generateChartDates, so the two
     * lists have equal length and order. For example, points of 1.5 and 2.0 on one day give 3.5,
     * and a day with no points gives 0.0.
     */
    private fun generateChartValues(pointsList: List<HealthPoints>): List<Double> {
        return generateChartDates().map { date ->
            pointsList.filter { it.date?.toLocalDate() == date }
        }.map {
            it.map { it.value }.sum()
        }.toList()
    }

    fun generateChartDates(): List<LocalDate> {
        val data = mutableListOf<LocalDate>()
        val selectedEndOffsetDate = timeOption.value?.getDateWithOffset(endDate, timeOffset.value ?: 0)
        val selectedStartOffsetDate = timeOption.value?.getStartDateFromEnd(selectedEndOffsetDate ?: return emptyList())?.time

        var localDate = selectedStartOffsetDate?.toLocalDate() ?: return emptyList()
        // The comparison uses LocalDate, so time of day is ignored and the end day is included;
        // Week with offset 0 yields 7 dates.
        while (!localDate.isAfter(selectedEndOffsetDate.time.toLocalDate())) {
            data.add(localDate)
            localDate = localDate.plusDays(1)
        }

        return data
    }

    fun setIdleState() {
        _state.value = HealthDetailsState.Idle
    }

    interface HealthDetailsState {
        object Idle : HealthDetailsState
        object Loading : HealthDetailsState
        /**
         * Carries the raw points together with the per-day sums built by generateChartValues.
         */
        class PointsFetched(val newList: List<HealthPoints>, val newChartData: List<Double>) : HealthDetailsState
    }

    enum class TimeOption {
        Day,
        Week,
        Month,
        SixMonths,
        Year;

        /**
         * The calendar is lenient, so setting a day or month below its range rolls back into
         * earlier months or years. For example, Day with offset 5 on 3 March sets day -2, which
         * gives 26 February in a non-leap year.
         */
        fun getDateWithOffset(date: Calendar, offset: Int): Calendar {
            val calendar = Calendar.getInstance()

            when (this) {
                Day -> {
                    calendar.timeInMillis = date.timeInMillis
                    calendar.set(DAY_OF_MONTH, calendar.get(DAY_OF_MONTH) - offset)
                }

                Week -> {
                    calendar.timeInMillis = date.timeInMillis
                    calendar.add(WEEK_OF_YEAR, -offset)
                }

                Month -> {
                    calendar.timeInMillis = date.timeInMillis
                    calendar.add(MONTH, -offset)
                }

                SixMonths -> {
                    calendar.timeInMillis = date.timeInMillis
                    // Each offset step is six months, so offset 1 from August gives February.
                    calendar.set(MONTH, calendar.get(MONTH) - offset * 6)
                }

                Year -> {
                    calendar.timeInMillis = date.timeInMillis
                    calendar.set(YEAR, calendar.get(YEAR) - offset)
                }
            }

            return calendar
        }

        /**
         * The argument is the window's end despite its name, and the result is the window's start.
         * Day returns the same instance, giving a one-day window. Month gives, for example, 15
         * April to 15 May, which is 31 days inclusive.
         */
        fun getStartDateFromEnd(start: Calendar): Calendar {
            val calendar = Calendar.getInstance()

            when (this) {
                Day -> {
                    return start
                }

                Week -> {
                    calendar.timeInMillis = start.timeInMillis
                    calendar.set(DAY_OF_MONTH, calendar.get(DAY_OF_MONTH) - 6)
                }

                Month -> {
                    calendar.timeInMillis = start.timeInMillis
                    calendar.add(MONTH, -1)
                }

                SixMonths -> {
                    calendar.timeInMillis = start.timeInMillis
                    calendar.set(MONTH, calendar.get(MONTH) - 6)
                }

                Year -> {
                    calendar.timeInMillis = start.timeInMillis
                    // Year goes back one calendar year, so the inclusive day list from
                    // generateChartDates has 366 or 367 entries.
                    calendar.set(YEAR, calendar.get(YEAR) - 1)
                }
            }

            return calendar
        }
    }
}
