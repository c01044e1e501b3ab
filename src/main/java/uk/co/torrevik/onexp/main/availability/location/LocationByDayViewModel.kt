/*
 * Holds a day's location availabilities for the screen. getLocationData fetches them on
 * viewModelScope and publishes the result through locationAvailabilities, which starts as an empty
 * list.
 */
package uk.co.torrevik.onexp.main.availability.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.LocationAvailabilityResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LocationByDayViewModel @Inject constructor() : ViewModel() {
    val locationAvailabilities = MutableLiveData<List<LocationAvailabilityResponse>>(listOf())

    fun getLocationData(day: Int) {
        viewModelScope.launch {
            try {
                val locations =
                    OneXpApplication.api.getCoachAvailabilityLocations(day)
                // When the response is not successful, or the call throws, the value is left as it
                // was, so observers keep the previous list and the failure is only logged.
                if (locations.isSuccessful) {
                    locationAvailabilities.value = locations.body()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
