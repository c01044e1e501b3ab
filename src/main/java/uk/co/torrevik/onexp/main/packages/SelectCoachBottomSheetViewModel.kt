/*
 * Pages through the coaching practices returned by getMyCoaches and reports progress through a
 * LiveData of SelectCoachBottomSheetState values. getCoaches either restarts from offset zero or
 * appends the next page to the list held in coaches. It emits Loading, then a refreshed, appended
 * or failure state. setIdleState puts the state back to Idle.
 */
package uk.co.torrevik.onexp.main.packages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectCoachBottomSheetViewModel @Inject constructor() : ViewModel() {

    interface SelectCoachBottomSheetState {
        /**
         * Building a Failure reports the given exception to CrashlyticsTracker at once, so each
         * Failure created is one report.
         */
        class Failure(val msg : String?, exception : Exception? = null) : SelectCoachBottomSheetState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object Idle : SelectCoachBottomSheetState {
        }

        object Loading : SelectCoachBottomSheetState {
        }

        class CoachesListRefreshed(val newList: List<CoachingPractice>) :
            SelectCoachBottomSheetState {}

        class AdditionalCoachesLoaded(val newItemsSize: Int, val newList: List<CoachingPractice>) :
            SelectCoachBottomSheetState {}
    }

    private val _state = MutableLiveData<SelectCoachBottomSheetState>()
    val state: LiveData<SelectCoachBottomSheetState> = _state

    /**
     * The list accumulated across pages; its size is the offset sent with the next request.
     */
    private var coaches: List<CoachingPractice> = emptyList()

    fun getCoaches(refreshData: Boolean) {
        // A call made while a load is in progress is dropped, not queued.
        if (state.value is SelectCoachBottomSheetState.Loading) {
            return
        }

        viewModelScope.launch {
            _state.value = SelectCoachBottomSheetState.Loading

            try {
                // A refresh starts from an empty list, so the request offset is 0. Otherwise the
                // offset is the count already held, e.g. 30 after one full page, and the next page
                // is appended.
                val oldCoaches = if (refreshData) listOf() else coaches

                // A response with no body or no results counts as an empty page, not as a failure.
                val allCoaches = OneXpApplication.api.getMyCoaches(COACHES_PER_PAGE, oldCoaches.size)
                    .body()?.results.orEmpty()

                coaches = oldCoaches + allCoaches

                // AdditionalCoachesLoaded also carries the size of the new page, so an observer
                // can tell how many rows were added at the end.
                if (refreshData) {
                    _state.value = SelectCoachBottomSheetState.CoachesListRefreshed(coaches)
                } else {
                    _state.value = SelectCoachBottomSheetState
                        .AdditionalCoachesLoaded(allCoaches.size, coaches)
                }
            } catch (e: Exception) {
                _state.value = SelectCoachBottomSheetState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * LiveData keeps its last value, so this replaces a finished result and a later observer
     * receives Idle instead of it.
     */
    fun setIdleState() {
        _state.value = SelectCoachBottomSheetState.Idle
    }

    companion object {
        const val COACHES_PER_PAGE: Int = 30
    }
}
