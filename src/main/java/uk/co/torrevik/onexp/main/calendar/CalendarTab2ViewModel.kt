/*
 * Holds the calendar tab's state: the chosen coach or team member, the day being shown, the events
 * for that day and the hour window to draw. Changing the date, coach or team member through
 * setDate, selectAnotherCoach or selectAnotherTeamMember triggers fetchEventList. That call
 * cancels any earlier fetch, picks one API call, and on success works out the hour window before
 * it publishes the events. getCalendarHourRange loads the user's diary window on its own. Both
 * requests write to the same state LiveData, so the last one to finish decides what it shows.
 */
package uk.co.torrevik.onexp.main.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDateToDate
import uk.co.torrevik.onexp.app.getCalendarHour
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CalendarTab2ViewModel @Inject constructor() : ViewModel() {

    /**
     * setSelectedCoach only stores the coach, while selectAnotherCoach also refetches events. The
     * same split holds for the team member below.
     */
    private var selectedCoach: CoachingPractice? = null
    fun getSelectedCoach():CoachingPractice? = selectedCoach
    fun setSelectedCoach(coach:CoachingPractice?){
        selectedCoach = coach
    }

    private var selectedTeamMember: UserRead? = null
    fun getSelectedTeamMember():UserRead? = selectedTeamMember
    fun setSelectedTeamMember(teamMember:UserRead?){
        selectedTeamMember = teamMember
    }

    private val _eventList = MutableStateFlow<List<EventList>>(emptyList())
    val eventList: StateFlow<List<EventList>>
        get() = _eventList

    /**
     * Holds the user's diaryWindow from getUser and stays 0 until that call succeeds.
     */
    private val _hourRange = MutableStateFlow(0)
    val hourRange:StateFlow<Int>
        get() = _hourRange

    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    private val _date = MutableLiveData<String>()
    val date: LiveData<String> = _date

    /**
     * The defaults 0 and 24 show the whole day until a fetch succeeds and narrows the window.
     */
    private val _hourIntervalStart = MutableStateFlow(0)
    val hourIntervalStart:StateFlow<Int>
        get() = _hourIntervalStart

    private val _hourIntervalEnd = MutableStateFlow(24)
    val hourIntervalEnd:StateFlow<Int>
        get() = _hourIntervalEnd


    /**
     * Keeps only the latest fetch alive, so a slow response for an older date or person cannot
     * overwrite newer events.
     */
    private var fetchJob: Job? = null

    private fun fetchEventList() {

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // Start and end are the same value, so each request covers one day, and setDate
                // must have run first to fill _date.
                val dateStart = _date.value.toString()
                val dateEnd = _date.value.toString()
                // Priority is coach first, then team member, then the user's own events. A coach
                // with a null id falls through to the next option.
                var response:Response<List<EventList>>? = selectedCoach?.id?.let {
                    OneXpApplication.api.getOthersEventList(it, dateStart, dateEnd)
                }
                if (response == null){
                    response = selectedTeamMember?.let {
                        OneXpApplication.api.getTeamMemberEventsByRange(it.id, dateStart, dateEnd)
                    }
                }
                if(response == null){
                    response = OneXpApplication.api.getEventRangeList(dateStart, dateEnd)
                }

                if (response.isSuccessful){
                    _state.value = DataFetchingState.Success
                    // A null body still reports Success but leaves the events and hour bounds
                    // unchanged.
                    response.body()?.let { getBusinessHoursLimit(it) }
                    Timber.d("event_size : ${_eventList.value.size}")
                    Timber.d("event_list : ${_eventList.value}")
                }else{
                    _state.value = DataFetchingState.Error("There was an error getting Event list")
                }
            }catch (e: Exception) {
                // Rethrown so that the cancel at the top of fetchEventList stops this coroutine
                // instead of being shown as an error.
                if (e is CancellationException) throw e
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }

    }

    fun getCalendarHourRange(){


        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()

                if (response.isSuccessful){
                    _state.value = DataFetchingState.Success
                    response.body()?.let {
                        _hourRange.value = it.diaryWindow
                    }
                    Timber.d("Results " + response.body())
                }else{
                    val errorBody = response?.errorBody()
                    Timber.e(errorBody?.string())
                    _state.value = DataFetchingState.Error("There was an error getting Calendar Hour Range")

                }
            }catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }

    }

    fun setDate(date: String) {
        _date.value = date
        fetchEventList()
    }

    fun selectAnotherCoach(coach: CoachingPractice?) {
        selectedCoach = coach
        fetchEventList()
    }

    fun selectAnotherTeamMember(teamMember: UserRead?) {
        selectedTeamMember = teamMember
        fetchEventList()
    }

    /**
     * Finds the hours to display from bookings and off-work availabilities. For example, bookings
     * from 9 to 11 and off-work periods that end at 7 and start at 18 give 7 and 18, which padding
     * turns into 6 to 19.
     */
    private fun getBusinessHoursLimit(eventList:List<EventList>){

        val eventHoursList = eventList.mapNotNull { it.booking }
        // availabilities without an id are the off-work periods
        val eventWorkingOff = eventList.filter { it.availability != null && it.availability?.id == null }
            .mapNotNull { it.availability }


        // When there are no bookings, the window defaults to 8 to 17 before the off-work periods
        // are applied.
        var startHour = eventHoursList.map{convertDateToDate(it.startDate).getCalendarHour() }.minOrNull()?:8
        var endHour = eventHoursList.map{convertDateToDate(it.endDate).getCalendarHour() }.maxOrNull()?:17

        Timber.d("Measured hours: (ACTIVE) $startHour, $endHour")


        // The off-work period that ends first can only pull the start earlier, never later.
        val earliestEnd = eventWorkingOff.minByOrNull { it.endDate }
        startHour = minOf(convertDateToDate(earliestEnd?.endDate).getCalendarHour(), startHour)


        val latestStart = eventWorkingOff.maxByOrNull { it.startDate }
        endHour = maxOf(convertDateToDate(latestStart?.startDate).getCalendarHour(), endHour)

        Timber.d("Measured hours: (OFF) $startHour, $endHour")

        var start = startHour
        var end = endHour

        //adjust with offset
        if(start > 0){
            // Adds one hour of padding on each side while staying within 0 to 24.
            start = startHour - 1
        }
        if(end < 24){
            end = endHour + 1
        }

        // Widens the window until it spans at least 5 hours. For example, 9 to 12 becomes 8 to 13.
        // Each pass adds up to two hours, and 0 to 24 already spans more than 5, so the loop ends.
        while((end - start) < 5){
            if(start > 0){
                start -= 1
            }
            if(end < 24){
                end += 1
            }
        }

        Timber.d("Measured final hours range: $start --- $end")


        // The bounds are set before the list, so anything that reacts to eventList already sees
        // the matching hours.
        _hourIntervalStart.value = start
        _hourIntervalEnd.value = end
        _eventList.value = eventList
    }
}
