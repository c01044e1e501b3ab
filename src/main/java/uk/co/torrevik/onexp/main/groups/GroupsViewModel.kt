/*
 * Loads coach or client groups page by page, filters them by name against query, and reports the
 * outcome through state. The unfiltered accumulated list supplies the offset for the next page.
 * The filtered list is what observers receive. resetState puts state back to Idle.
 */
package uk.co.torrevik.onexp.main.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GroupsViewModel @Inject constructor() : ViewModel() {
    companion object {
        const val GROUPS_PER_PAGE = 30
    }

    interface GroupsState {
        object Idle: GroupsState
        class Failure(val msg: String): GroupsState
        class GroupsRefreshed(val newList: List<CoachClientGroup>): GroupsState
        /**
         * newItemsSize counts only the filtered new page, while newList holds all filtered items.
         * For example, if 30 groups arrive and 4 match the query, newItemsSize is 4.
         */
        class AdditionalGroupsLoaded(
            val newList: List<CoachClientGroup>,
            val newItemsSize: Int
        ): GroupsState
    }

    private val _state = MutableLiveData<GroupsState>(GroupsState.Idle)
    val state: LiveData<GroupsState> = _state

    /**
     * Holds every unfiltered group loaded so far, and its size is the offset for the next request.
     */
    private var fullGroupsList: List<CoachClientGroup> = listOf()
    private var filteredGroupsList: List<CoachClientGroup> = listOf()

    /**
     * The empty initial value matches every name, because contains("") is always true.
     */
    val query = MutableLiveData("")

    fun getGroupsList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // A refresh restarts at offset 0. Otherwise the offset is the count already
                // loaded, so after two pages of 30 it is 60.
                val previousResults = if (refreshData) listOf() else fullGroupsList

                val response = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                    OneXpApplication.api.getCoachGroups(GROUPS_PER_PAGE, previousResults.size)
                } else {
                    OneXpApplication.api.getClientGroups(GROUPS_PER_PAGE, previousResults.size)
                }

                // A missing body counts as an empty page, so the accumulated list keeps its
                // contents.
                val additionalResults = response.body()?.results ?: listOf()
                fullGroupsList = previousResults + additionalResults

                val filteredAdditionalResults = generateFilteredList(additionalResults)
                filteredGroupsList = generateFilteredList(fullGroupsList)

                if (refreshData) {
                    _state.value = GroupsState.GroupsRefreshed(filteredGroupsList)
                } else {
                    val newItemsSize = filteredAdditionalResults.size
                    _state.value = GroupsState.AdditionalGroupsLoaded(filteredGroupsList, newItemsSize)
                }
            } catch (e: Exception) {
                Timber.e(e)
                // If the API call throws, both lists keep their earlier values, because they are
                // reassigned only after the response arrives.
                _state.value = GroupsState.Failure(e.message ?: e.toString())
            }
        }
    }

    /**
     * query.value is read at call time, so changing query filters nothing until the next load.
     */
    private fun generateFilteredList(list: List<CoachClientGroup>): List<CoachClientGroup> =
        list.filter {
            it.name.contains(query.value ?: "", ignoreCase = true)
        }

    fun resetState() {
        _state.value = GroupsState.Idle
    }
}
