/*
 * Loads the cancelled events that fall between one month before and one month after the current
 * date, and publishes them to observers through two LiveData streams. During each fetch, state
 * moves to Loading and then to Success or Error. eventList changes only on a successful response.
 * A fetch runs once when the ViewModel is created and again whenever a coach or team member is
 * chosen through the select methods. The selected coach, when it has an id, decides which endpoint
 * is called before the team member does.
 */
package uk.co.torrevik.onexp.main.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.getOneMonthBefore
import uk.co.torrevik.onexp.app.getOneMonthLater

class CancelledCalendarViewModel: ViewModel() {
    /**
     * Assigning this or selectedCoach directly does not refetch; only the select methods and an
     * explicit getCancelledList call do.
     */
    var selectedTeamMember: UserRead? = null
    var selectedCoach: CoachingPractice? = null

    /**
     * Starts as Default, so observers see a value before the first fetch sets Loading.
     */
    private val _state = MutableLiveData<NetworkResponse>(
        NetworkResponse.Default
    )
    val state: LiveData<NetworkResponse> = _state

    /**
     * Holds no value until the first successful response, and keeps the previous list when a later
     * fetch fails.
     */
    private val _eventList = MutableLiveData<List<EventList>>()
    val eventList: LiveData<List<EventList>> = _eventList

    init {
        getCancelledList()
    }

    fun selectAnotherCoach(coach: CoachingPractice?) {
        selectedCoach = coach
        getCancelledList()
    }

    fun selectAnotherTeamMember(teamMember: UserRead?) {
        selectedTeamMember = teamMember
        getCancelledList()
    }

    fun getCancelledList() {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading

            try {
                val startDate = getOneMonthBefore()
                val endDate = getOneMonthLater()
                // A selected coach takes precedence over a selected team member
                var response = if (selectedCoach != null && selectedCoach?.id != null) {
                    OneXpApplication.api.getOthersEventsByType("cancelled", selectedCoach?.id!!, startDate, endDate)
                }
                else if (selectedTeamMember != null) {
                    // If the team member's id is null, the !! throws, and the catch below turns
                    // that into an Error state.
                    OneXpApplication.api.getTeamMemberEventsByType("cancelled", selectedTeamMember?.id!!, startDate, endDate)
                }
                else {
                    OneXpApplication.api.getEventList("cancelled", startDate, endDate)
                }
                // A non-2xx HTTP status lands here as an unsuccessful response rather than as an
                // exception.
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    _eventList.value = response.body()
                } else {
                    _state.value = NetworkResponse.Error("There was an error getting Event list")
                }
            } catch (e: Exception) {
                // toString turns a null exception message into the text "null" instead of failing.
                _state.value = NetworkResponse.Error(e.message.toString())
                Timber.e(e)
            }
        }
    }
}
