/*
 * Keeps the upcoming events and a network status for the calendar screen, fetching one month of
 * "upcoming" events from OneXpApplication.api. A fetch runs at creation and again whenever the
 * selected coach or team member changes. Both selections are mutable state that getUpcomingList
 * reads at the moment it runs. The state moves to Loading, then to Success or Error, and eventList
 * is replaced only after a successful response.
 */
package uk.co.torrevik.onexp.main.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.currentDate
import uk.co.torrevik.onexp.app.oneMonthLater
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UpcomingCalendarViewModel @Inject constructor() : ViewModel() {
    /**
     * A coach with a non-null id takes priority over any selected team member, and if both are
     * null the user's own events are fetched.
     */
    var selectedCoach: CoachingPractice? = null
    var selectedTeamMember: UserRead? = null

    private val _eventList = MutableLiveData<List<EventList>>()
    val eventList: LiveData<List<EventList>> get() = _eventList

    private val _state = MutableLiveData<NetworkResponse>(NetworkResponse.Default)
    val state: LiveData<NetworkResponse> get() = _state

    /**
     * The fetch at creation means observers receive a status and a list before any selection has
     * been made.
     */
    init {
        getUpcomingList()
    }

    /**
     * Passing null clears the coach, so the refetch falls back to the team member, or to the
     * user's own list if no team member is selected.
     */
    fun selectAnotherCoach(coach: CoachingPractice?) {
        this.selectedCoach = coach
        getUpcomingList()
    }

    fun selectAnotherTeamMember(teamMember: UserRead?) {
        this.selectedTeamMember = teamMember
        getUpcomingList()
    }

    fun getUpcomingList() {
        // Each call starts its own coroutine in viewModelScope, and that coroutine is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                // The selected coach's events take precedence, then the selected team member's, then the user's own
                var response: Response<List<EventList>>? = null
                // A selected coach whose id is null counts as no coach, so the request falls
                // through to the branches below.
                if (selectedCoach?.id != null) response =
                    OneXpApplication.api.getOthersEventsByType(
                        "upcoming",
                        selectedCoach!!.id!!,
                        currentDate,
                        oneMonthLater
                    )
                // After this block response is always assigned, which is why the checks below need
                // no null handling.
                if (response == null) {
                    response = if (selectedTeamMember != null) OneXpApplication.api.getTeamMemberEventsByType(
                        "upcoming",
                        selectedTeamMember!!.id,
                        currentDate,
                        oneMonthLater
                    ) else
                        OneXpApplication.api.getEventList("upcoming", currentDate, oneMonthLater)
                }
                // On a non-successful status eventList keeps its previous contents, and only the
                // state changes to Error.
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // For a successful response body() can still be null, for example on a
                    // response with no content, so observers may receive null.
                    _eventList.value = response.body()
                } else {
                    Timber.d(response.toString())
                    _state.value = NetworkResponse.Error(
                        response.errorBody()?.string()
                            ?: "There was an error getting upcoming list"
                    )
                }
            } catch (ex: Exception) {
                // Exceptions such as network failures also end in Error, keeping the exception as
                // the cause and leaving eventList unchanged.
                _state.value = NetworkResponse.Error(ex.localizedMessage, ex)
                Timber.e(ex)
            }
        }
    }
}
