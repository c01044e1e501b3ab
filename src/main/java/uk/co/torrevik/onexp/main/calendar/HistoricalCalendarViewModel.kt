/*
 * Loads past calendar events, either the user's own or those of a chosen coach or team member,
 * between a start date and today, and exposes them as LiveData. getHistoricalList is the only
 * fetch path. It runs once at construction and again whenever a coach or team member is selected.
 * Each run sets state to Loading, then Success or Error, and publishes the filtered list to
 * eventList. startDate, selectedCoach and selectedTeamMember are the shared inputs that each
 * request reads when it is built.
 */
package uk.co.torrevik.onexp.main.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.getCurrentDate
import uk.co.torrevik.onexp.app.getOneMonthBefore
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HistoricalCalendarViewModel @Inject constructor() : ViewModel() {

    private val _state: MutableLiveData<NetworkResponse> =
        MutableLiveData(NetworkResponse.Default)
    val state: LiveData<NetworkResponse> = _state

    private val _eventList: MutableLiveData<List<EventList>> =
        MutableLiveData()

    val eventList: LiveData<List<EventList>> = _eventList

    /**
     * Holds epoch milliseconds for the start of the range. Changing it does not refetch by itself,
     * so getHistoricalList must be called afterwards.
     */
    var startDate: MutableLiveData<Long> = MutableLiveData(getEpochMillisecondsBeforeOneMonth())

    var selectedCoach: CoachingPractice? = null
    var selectedTeamMember: UserRead? = null

    init {
        getHistoricalList()
    }

    /**
     * Does not clear selectedTeamMember, but a coach with a non-null id takes priority in
     * getHistoricalList, so the team member is ignored while such a coach is set.
     */
    fun selectAnotherCoach(coach: CoachingPractice?) {
        selectedCoach = coach
        getHistoricalList()
    }

    fun selectAnotherTeamMember(teamMember: UserRead?) {
        selectedTeamMember = teamMember
        getHistoricalList()
    }

    fun getHistoricalList() {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            try {
                // Picks the endpoint in this order: a coach with a non-null id, then a team
                // member, then the user's own list. A coach whose id is null falls through to the
                // next choice.
                val response =
                    selectedCoach?.id?.let { coachId ->
                        OneXpApplication.api.getOthersEventsByType(
                            "past",
                            coachId,
                            getCurrentDate(),
                            getFormattedStartDate()
                        )
                    } ?: selectedTeamMember?.let { teamMember ->
                        OneXpApplication.api.getTeamMemberEventsByType(
                            "past",
                            teamMember.id,
                            getCurrentDate(),
                            getFormattedStartDate()
                        )
                    } ?: OneXpApplication.api.getEventList(
                        "past",
                        getCurrentDate(),
                        getFormattedStartDate()
                    )
                // On success, events without a booking are dropped and a missing body gives an
                // empty list. On a failed response eventList keeps its previous value.
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    _eventList.value =
                        response.body()?.filter { it.booking != null } ?: listOf()
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error getting past calendar list")
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Subtracts a fixed span rather than a calendar month. With currentTimeMillis at 3,000,000,000
     * it returns 407,200,000.
     */
    fun getEpochMillisecondsBeforeOneMonth(): Long {
        val currentTime = System.currentTimeMillis()
        // 30 days in milliseconds
        val millisecondsInAMonth =
            2_592_000_000L
        return currentTime - millisecondsInAMonth }

    fun getFormattedStartDate(): String {
        val dateMilliseconds: Long? = startDate.value
        return if (dateMilliseconds != null) {
            // Formats as "yyyy-MM-dd" in UTC, the zone of the picker's midnight, so the picked day
            // is kept.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(dateMilliseconds))
        } else {
            // Reached only when startDate holds null, for example after a caller sets it to null.
            getOneMonthBefore()
        }
    }

}
