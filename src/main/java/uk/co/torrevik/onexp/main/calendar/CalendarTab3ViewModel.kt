/*
 * Loads calendar events for the third calendar tab and works out which hours the view should show.
 * getEventsList picks one of three endpoints based on who is selected. On success it passes the
 * body to getBusinessHoursLimit, which sets hourIntervalStart and hourIntervalEnd before it
 * publishes eventList, so collectors see the fitted window by the time the list changes. The
 * select methods and changeDateInterval update state and then refetch. getCalendarHourRange reads
 * the user's diary window on its own path, and both fetches write the same state LiveData, so the
 * one that finishes last sets its value.
 */
package uk.co.torrevik.onexp.main.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.getCalendarHour
import uk.co.torrevik.onexp.app.getCurrentDate
import uk.co.torrevik.onexp.app.getOneMonthLater
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CalendarTab3ViewModel @Inject constructor(

) : ViewModel() {
    private val _eventList: MutableStateFlow<List<EventList>> = MutableStateFlow(listOf())
    val eventList get() = _eventList.asStateFlow()

    private val _hourRange: MutableStateFlow<Int> = MutableStateFlow(0)
    val hourRange get() = _hourRange.asStateFlow()

    /**
     * Empty until changeDateInterval runs; an empty value goes unchanged to the coach and
     * team-member endpoints and is replaced by a default only for the user's own range.
     */
    private val _startDate: MutableStateFlow<String> = MutableStateFlow("")
    val startDate get() = _startDate.asStateFlow()

    private val _endDate: MutableStateFlow<String> = MutableStateFlow("")
    val endDate get() = _endDate.asStateFlow()

    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> get() = _state

    /**
     * The window starts as the full day, 0 to 24; getBusinessHoursLimit narrows it and
     * changeDateInterval resets it.
     */
    private val _hourIntervalStart: MutableStateFlow<Int> = MutableStateFlow(0)
    val hourIntervalStart get() = _hourIntervalStart.asStateFlow()
    private val _hourIntervalEnd: MutableStateFlow<Int> = MutableStateFlow(24)
    val hourIntervalEnd get() = _hourIntervalEnd.asStateFlow()

    /**
     * Assigning these directly does not refetch, whereas the select methods also call
     * getEventsList; a coach with a null id is passed over in favour of the team member.
     */
    var selectedCoach:CoachingPractice?=null
    var selectedTeamMember:UserRead?=null

    fun getEventsList() {
        viewModelScope.launch {
                try {
                    // Coach events first, then the team member's, otherwise the user's own for the selected range
                    // (the next month until a range is set)
                    val response = selectedCoach?.id?.let {
                        OneXpApplication.api.getOthersEventList(it, startDate.value, endDate.value)
                    } ?: selectedTeamMember?.let {
                        OneXpApplication.api.getTeamMemberEventsByRange(it.id, startDate.value, endDate.value)
                    } ?: OneXpApplication.api.getEventRangeList(
                        startDate.value.ifEmpty { getCurrentDate() },
                        endDate.value.ifEmpty { getOneMonthLater() }
                    )
                    // On a failed response or an exception, eventList and the hour window keep
                    // their previous values; a successful response with a null body sets Success
                    // but changes neither.
                    if (response.isSuccessful) {
                        _state.value = DataFetchingState.Success
                        response.body()?.let {
                            getBusinessHoursLimit(it)
                        }
                        Timber.d("event_size : ${_eventList.value.size}")
                        Timber.d("event_list : ${_eventList.value.toString()}")
                    } else {
                        _state.value =
                            DataFetchingState.Error("There was an error getting Event list")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.value = DataFetchingState.Error(e.message, e)
                }
        }
    }

    fun getCalendarHourRange() {
        viewModelScope.launch {
            try {
                // Only stores diaryWindow in hourRange and leaves the hour interval flows
                // unchanged.
                val response = OneXpApplication.api.getUser()
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    response.body()?.let {
                        _hourRange.value = it.diaryWindow
                    }
                    Timber.d("Resuls ${response.body()}")
                } else {
                    Timber.e(response.errorBody()?.string())
                    _state.value =
                        DataFetchingState.Error("There was an error getting Calendar Hour Range")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    fun selectAnotherCoach(coach: CoachingPractice?){
        selectedCoach=coach
        getEventsList()
    }

    fun selectAnotherTeamMember(teamMember: UserRead?){
        selectedTeamMember=teamMember
        getEventsList()
    }

    fun changeDateInterval(start:String,end:String){
        _startDate.value=start
        _endDate.value=end
        // The window resets to the full day at once, before the asynchronous fetch fits a new one.
        _hourIntervalStart.value = 0
        _hourIntervalEnd.value = 24
        getEventsList()
    }

    // Fits the visible hour range around bookings and free-time availabilities, at least 5 hours wide
    private fun getBusinessHoursLimit(events:List<EventList>){
        // Nulls are dropped, so bookings is never null here; the 8 and 17 defaults apply only when
        // there are no bookings or, for the end, none with an end date.
        val bookings:List<Booking>? = events.map{ it.booking }.mapNotNull { it }
        // Only availabilities whose id is null count as off-time.
        val availabilities:List<Availability> = events.filter{it.availability!=null && it.availability?.id==null}.map{ it.availability }.mapNotNull { it }
        val minBooking= bookings?.map{it.startDate.getCalendarHour()}?.minOrNull()?:8
        val maxBooking= bookings?.mapNotNull { it.endDate?.let { it1 -> it1.getCalendarHour() } }?.maxOrNull()?:17
        Timber.d("Measured hours: (ACTIVE) $minBooking, $maxBooking")
        // minOff takes the hour of the availability with the smallest endDate and maxOff the hour
        // of the one with the largest startDate, and each is then pushed outward to cover the
        // booking bounds.
        var minOff= availabilities?.minByOrNull{it.endDate}?.endDate?.let { it.getCalendarHour() }?:minBooking
        minOff=minOf(minOff, minBooking)
        var maxOff= availabilities?.maxByOrNull{it.startDate}?.startDate?.let { it.getCalendarHour() }?:maxBooking
        maxOff=maxOf(maxOff, maxBooking)
        Timber.d("Measured hours: (OFF) $minOff, $maxOff" )

        // One hour of padding on each side, with the bounds held at 0 and 24.
        val minLimit = if(minOff>0){minOff - 1} else {minOff}
        val maxLimit= if(maxOff<24){maxOff + 1} else {maxOff}
        var finalStart=minLimit
        var finalEnd=maxLimit
        // Widens one hour per side until the window is at least 5 hours; the loop ends because the
        // bounds stop at 0 and 24. Example: bookings from 9 to 11 with no off-time pad to 8–12,
        // width 4, so one pass gives 7–13. With no events, the defaults 8 and 17 give 7–18.
        while(finalEnd-finalStart<5){
            finalStart=if(finalStart>0){finalStart-1}else{finalStart}
            finalEnd=if(finalEnd<24){finalEnd+1}else{finalEnd}
        }
        Timber.d("Final hours range: $finalStart --- $finalEnd")
        _hourIntervalStart.value=finalStart
        _hourIntervalEnd.value=finalEnd
        _eventList.value=events
    }
}
