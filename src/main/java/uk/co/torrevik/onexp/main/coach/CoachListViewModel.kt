/*
 * Pages coaching practices from the API into a LiveData list and publishes a separate LiveData
 * state for the UI to react to. getCoaches either starts again from an empty list or asks for the
 * next page at an offset equal to the current count. It merges the page in, drops any coach whose
 * id is already present, and then reports either a refresh or how many items were really added. A
 * failure becomes an Error state instead. setIdleState returns the state to Idle.
 */
package uk.co.torrevik.onexp.main.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CoachListViewModel @Inject constructor():ViewModel(){
    sealed interface CoachListsState{
        object Loading: CoachListsState
        /**
         * The init block sends the exception to CrashlyticsTracker, so creating any Error state
         * also reports it.
         */
        class Error(val msg:String?, exception: Exception?=null): CoachListsState {init {
            CrashlyticsTracker.reportException(exception)}}
        class AdditionalCoachesLoaded(val newItemsSize: Int) : CoachListsState
        object CoachesListRefreshed : CoachListsState
        object Idle : CoachListsState
    }

    private val _state = MutableLiveData<CoachListsState>(CoachListsState.Idle)
    val state = _state as LiveData<CoachListsState>

    private val _coaches = MutableLiveData<List<CoachingPractice>>()
    val coaches = _coaches as LiveData<List<CoachingPractice>>

    fun getCoaches(refreshData: Boolean) {
        viewModelScope.launch {
            _state.value = CoachListsState.Loading
            try{
                // A refresh throws away the held list and uses offset zero; otherwise the held
                // size is the offset, so with 30 coaches loaded the request starts at item 30.
                val currentCoaches = if (refreshData) listOf() else _coaches.value ?: listOf()
                val response = OneXpApplication.api.getMyCoaches(COACHES_PER_PAGE,currentCoaches.size)
                // A missing body counts as an empty page, not an error.
                val allCoaches = response.body()?.results ?: listOf()
                // append the new page, dropping coaches already in the list
                _coaches.value =
                    (currentCoaches + allCoaches).distinctBy { it.id };
                if(refreshData)
                    _state.value = CoachListsState.CoachesListRefreshed
                else
                    _state.value = CoachListsState.AdditionalCoachesLoaded(_coaches.value!!.size - currentCoaches.size)
            } catch (e: Exception){
                _state.value = CoachListsState.Error(e.message,e)
                Timber.e(e)
            }
        }
    }

    fun setIdleState() {
        _state.value = CoachListsState.Idle
    }

    companion object{
        /**
         * Passed as the first argument of getMyCoaches, next to the offset.
         */
        const val COACHES_PER_PAGE = 15
    }
}
