/*
 * Holds the coach search settings, runs paged coach searches against the app API and publishes the
 * results and the request outcome as LiveData. Callers set the keyword, location, radius and
 * filters, then call searchCoaches with false for the first page or true for the next page of 20.
 * Each new page is added to the coaches list. The state value reports Success or Error for
 * searches and for loading coach types.
 */
package uk.co.torrevik.onexp.main.coach

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachType
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CoachDiscoveryViewModel @Inject constructor(
    val app: Application
) : AndroidViewModel(app) {

    companion object {
        const val DEFAULT_SEARCH_RADIUS = 20
    }

    // properties of search
    var keyword: String? = null

    /**
     * These default coordinates are used until a caller sets a location.
     */
    var latitude: Double = 54.977534

    var longitude: Double = -1.61702

    /**
     * The value is passed unchanged as the distance parameter, so null is sent as null.
     */
    var searchRadius: Int? = DEFAULT_SEARCH_RADIUS

    var coachFilter: CoachType? = null

    var sportFilter: Sport? = null

    var ratingFilter: Int? = null

    /**
     * This is the index of the first result to request. For example, after a new search and two
     * next-page calls it is 40.
     */
    var offset = 0

    private val _coaches: MutableLiveData<List<CoachingPractice>> = MutableLiveData<List<CoachingPractice>>(listOf())
    val coaches: LiveData<List<CoachingPractice>> = _coaches

    // filters
    val radiusFilters = listOf(app.getString(R.string.any)) + (listOf("5", "10", "15", "20", "50", "100", "200"))

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state

    /**
     * Pass increase as false to start a new search from the first page, which replaces the list.
     */
    fun searchCoaches(increase: Boolean) {
        viewModelScope.launch {
            try {
                // The offset changes before the request so the call asks for the intended page.
                if (increase) {
                    offset += 20
                } else offset = 0
                val response = OneXpApplication.api.discoverCoaches(
                    name = keyword,
                    latitude = latitude,
                    longitude = longitude,
                    distance = searchRadius,
                    coachType = coachFilter?.name,
                    sport = sportFilter?.name,
                    rating = ratingFilter,
                    limit = 20,
                    offset = offset
                )
                // For example, with 20 coaches loaded, a next-page call that returns 15 leaves 35
                // in the list.
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // A next page is appended to the current list; a new search replaces it.
                    this@CoachDiscoveryViewModel._coaches.value = (this@CoachDiscoveryViewModel._coaches.value?.takeIf { increase } ?: listOf()) + (response.body()?.results ?: listOf())
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting coaches (code:${response.code()})")
                    Timber.e("Error getting coaches ${response.code()}")
                }
            }
            catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    suspend fun getCoachTypesList() : List<CoachType> {
        // The call runs on the main dispatcher, and the caller suspends until it returns.
        return withContext(Dispatchers.Main) {
            val response = OneXpApplication.api.getCoachTypeList()
            if (response.isSuccessful) {
                // A CoachType built from the localized "all" label comes first. If the body is
                // missing, that entry is the only one returned.
                listOf(CoachType(app.getString(R.string.all))) + (response.body()?.results ?: listOf())
            } else {
                // On failure, callers get an empty list and the error is posted to state.
                _state.postValue(NetworkResponse.Error("There was an error while getting coach types (code:${response.code()})"))
                Timber.e("Error getting coaches ${response.code()}")
                listOf()
            }
        }
    }
}
