/*
 * Loads availability in pages and deletes availability entries, reporting each outcome to
 * observers as one AvailabilityState through `state`. Every call launches a coroutine in
 * viewModelScope and calls OneXpApplication.api. On success it replaces the cached
 * availabilityList and posts the whole list in the new state; an unsuccessful response or a thrown
 * exception becomes an Error state instead. LiveData keeps the last state and delivers it again to
 * new observers, and setIdleState overwrites it with Idle.
 */
package uk.co.torrevik.onexp.main.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AvailabilityViewModel @Inject constructor() : ViewModel() {
    private val _state = MutableLiveData<AvailabilityState>(AvailabilityState.Idle)
    val state: LiveData<AvailabilityState>
        get() = _state
    /**
     * Holds every page loaded so far, and its size is the offset requested for the next page.
     */
    private var availabilityList: List<Availability> = listOf()

    companion object {
        const val AVAILABILITY_PER_PAGE = 15
    }

    fun getAvailabilityList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // With 30 items cached, refreshData false asks for 15 items at offset 30 and
                // appends them; refreshData true asks at offset 0 and drops the cache.
                val currentList = if (refreshData) emptyList() else availabilityList
                val count = currentList.size

                val response = OneXpApplication.api.getAvailabilityList(AVAILABILITY_PER_PAGE, count)

                if (response.isSuccessful) {
                    // A null body counts as an empty page: the list stays unchanged and
                    // newItemsSize is 0.
                    val newItems = response.body()?.results ?: emptyList()
                    availabilityList = currentList + newItems

                    if (refreshData) {
                        _state.value = AvailabilityState.AvailabilitiesRefreshed(availabilityList)
                    } else {
                        // Observers receive the whole accumulated list plus the number of items
                        // this page added.
                        _state.value = AvailabilityState.AdditionalAvailabilitiesLoaded(
                            availabilityList, newItems.size
                        )
                    }
                } else {
                    _state.value =
                        AvailabilityState.Error("There was an error while getting your Availability List")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = AvailabilityState.Error(e.message, e)
            }
        }
    }

    fun deleteAvailability(availabilityToDelete: Availability) {
        viewModelScope.launch {
            try {
                val deleteResponse =
                    OneXpApplication.api.deleteAllAvailabilityOccurrences(availabilityToDelete.id ?: return@launch)
                if (deleteResponse.isSuccessful) {
                    availabilityList = availabilityList.toMutableList().apply {
                        // `remove` drops the first element equal to the given one. If none
                        // matches, the list is unchanged but AvailabilityDeleted is still posted.
                        remove(availabilityToDelete)
                    }

                    _state.value = AvailabilityState.AvailabilityDeleted(availabilityList, availabilityToDelete)
                } else {
                    _state.value =
                        AvailabilityState.Error("There was an error while deleting your Availability Item")
                }
            } catch (e: Exception) {
                Timber.e(e)

                _state.value = AvailabilityState.Error(e.message, e)
            }

        }
    }

    fun getLocationAvailability() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getCoachAvailabilityLocations(0)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Replaces whatever state was last delivered, so it is not delivered again to later observers.
     */
    fun setIdleState() {
        _state.value = AvailabilityState.Idle
    }

    sealed interface AvailabilityState {
        object Idle : AvailabilityState

        object Loading : AvailabilityState

        /**
         * Building an Error passes its exception to CrashlyticsTracker straight away, including
         * null when the error came from an unsuccessful response.
         */
        class Error(val msg: String?, exception: Exception? = null) : AvailabilityState {
            init {
                CrashlyticsTracker.reportException(exception)
            }

        }

        class AvailabilitiesRefreshed(val newList: List<Availability>) : AvailabilityState

        class AdditionalAvailabilitiesLoaded(
            val newList: List<Availability>,
            val newItemsSize: Int
        ) : AvailabilityState

        class AvailabilityDeleted(val newList: List<Availability>, val deletedAvailability: Availability) : AvailabilityState
    }
}
