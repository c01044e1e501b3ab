/*
 * Loads coach client groups page by page from the API, keeps every group loaded so far plus a copy
 * filtered by the query text, and publishes each outcome as a TeamGroupsState through state. A
 * refresh restarts from offset zero, while a normal call appends the next page at an offset equal
 * to the number already held. resetState returns state to Idle.
 */
package uk.co.torrevik.onexp.main.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamGroupsViewModel @Inject constructor(
) : ViewModel() {

    companion object {
        /**
         * Page size. The request offset is the count already held, so with 30 groups loaded the
         * next call asks for offset 30.
         */
        const val GROUPS_PER_PAGE = 30
    }

    private val _state = MutableLiveData<TeamGroupsState>(TeamGroupsState.Idle)
    val state: LiveData<TeamGroupsState> = _state
    /**
     * Unfiltered groups from all pages loaded so far. Its size drives the next offset.
     */
    private var fullGroupsList: List<CoachClientGroup> = listOf()
    private var filteredGroupsList: List<CoachClientGroup> = listOf()
    val query = MutableLiveData("")

    fun getGroupsList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // A refresh discards the held groups, so the request starts at offset 0.
                val prevData = if (refreshData) listOf() else fullGroupsList
                //Load the groups from API.
                val response = OneXpApplication.api.getTeamGroups(GROUPS_PER_PAGE, prevData.size)
                if (!response.isSuccessful) {
                    _state.value = TeamGroupsState.Failure(response.message())
                    return@launch
                }
                // A successful response with no body is treated as an empty page.
                val newItems = response.body()?.results ?: listOf()
                fullGroupsList = prevData + newItems

                //Save what we got, but add previous list to it too
                val filteredAdditionsList = generateFilteredList(newItems)
                filteredGroupsList = generateFilteredList(fullGroupsList)
                _state.value = if (refreshData) {
                    TeamGroupsState.GroupsRefreshed(filteredGroupsList)
                } else {
                    TeamGroupsState.AdditionalGroupsLoaded(filteredGroupsList, filteredAdditionsList.size)
                }
            } catch (e: Exception) {
                // Errors are only logged, and state keeps its previous value.
                Timber.e(e)
            }
        }
    }

    private fun generateFilteredList(list: List<CoachClientGroup>): List<CoachClientGroup> {
        // Does a case-insensitive substring match, treating a null query as an empty one.
        fun String.containsQuery() = contains(query.value ?: "", ignoreCase = true)
        val filteredList = mutableListOf<CoachClientGroup>()
        list.forEach {
            if (it.name.containsQuery()) {
                filteredList += it
            }
        }
        return filteredList
    }

    fun resetState() {
        _state.value = TeamGroupsState.Idle
    }

    //Inner interfaces
    sealed interface TeamGroupsState {
        object Idle : TeamGroupsState
        class AdditionalGroupsLoaded(val newList: List<CoachClientGroup>, val newItemsSize: Int) : TeamGroupsState
        class GroupsRefreshed(val newList: List<CoachClientGroup>) : TeamGroupsState
        class Failure(val msg: String) : TeamGroupsState
    }

}
