/*
 * Holds the form for adding a coach's availability at one location on one day, and submits it to
 * the API. The screen sets day, location, startTime and endTime, then calls save. save sets state
 * to Loading and, in a coroutine on the view model's scope, sends a
 * CreateCoachAvailabilityLocationRequest. state ends as Success, or as Error carrying the server's
 * error body or the exception message.
 */
package uk.co.torrevik.onexp.main.availability.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CreateCoachAvailabilityLocationRequest
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddLocationByDayViewModel @Inject constructor() : ViewModel() {

    /**
     * Sent unchanged in the request; stays 0 until the screen sets it.
     */
    var day : Int = 0
    val location = MutableLiveData<SessionLocation?>(null)
    /**
     * Times are (hour, minute) pairs, starting at 9:00 and 12:00 until the user changes them.
     */
    val startTime = MutableLiveData<Pair<Int, Int>?>(Pair(9, 0))
    val endTime = MutableLiveData<Pair<Int, Int>?>(Pair(12,0))

    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state : LiveData<DataFetchingState>
        get() = _state

    fun save() {
        _state.value = DataFetchingState.Loading

        viewModelScope.launch {
            try
            {
                // location, its id, startTime and endTime must be non-null before save; otherwise
                // a !! throws inside the try and state ends as Error. Times use "%d:%02d", so
                // Pair(9, 5) becomes "9:05" and Pair(14, 30) becomes "14:30".
                val response = OneXpApplication.api.createCoachAvailabilityLocations(
                    CreateCoachAvailabilityLocationRequest(
                        location.value!!.id!!,
                        day,
                        String.format("%d:%02d",
                            startTime.value!!.first,
                            startTime.value!!.second
                        ),
                        String.format("%d:%02d",
                            endTime.value!!.first,
                            endTime.value!!.second
                        )
                    )
                )

                // A failed response passes its error body text, which is null when the response
                // has no body.
                if (response.isSuccessful)
                    _state.value = DataFetchingState.Success
                else
                    _state.value = DataFetchingState.Error(
                        response.errorBody()?.string()
                    )
            }
            catch(exception: Exception) {
                Timber.e(exception)
                _state.value = DataFetchingState.Error(exception.localizedMessage)
            }
        }
    }
}
