/*
 * Loads and deletes booking locations through the application-wide API client and exposes the
 * outcome as observable location and fetch-state data. Each request runs in a coroutine tied to
 * the view model's lifetime, so pending requests stop when it is cleared. A successful delete does
 * not edit the list locally; it starts a fresh load, so the list is re-read from the server.
 */
package uk.co.torrevik.onexp.main.availability.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LocationViewModel @Inject constructor() : ViewModel() {

    private val _locations = MutableLiveData<List<SessionLocation>>()
    val locations: LiveData<List<SessionLocation>> = _locations

    /**
     * Starts as Default so observers see a defined state before any request finishes.
     */
    private val _state = MutableLiveData<DataFetchingState?>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState?> = _state

    fun getBookingLocations() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getBookingLocations()
                if (response.isSuccessful) {
                    // State is set before the list, so state observers run while the previous list
                    // is still published.
                    _state.value = DataFetchingState.Success
                    // A missing body or missing results publishes an empty list rather than
                    // keeping the old one.
                    _locations.value = response.body()?.results ?: emptyList()
                } else {
                    // The existing list is left untouched on a failed response, so the screen
                    // keeps showing stale data beside the error.
                    _state.value =
                        DataFetchingState.Error("There was an error while getting Booking Locations")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    fun deleteLocation(locationID: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.deleteLocations(locationID)
                if (response.isSuccessful) {
                    // The reload launches its own coroutine and is what sets Success; a failed
                    // reload reports its own error instead.
                    getBookingLocations()
                } else {
                    _state.value =
                        DataFetchingState.Error("There was an error while deleting the location")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }
}
