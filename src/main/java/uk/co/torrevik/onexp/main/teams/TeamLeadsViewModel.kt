/*
 * Loads team leads page by page for a search query, and runs team-lead-only actions on other
 * users. Every outcome goes out through one LiveData of TeamLeadsState. getTeamLeads adds each
 * page from the shared api to leadsList. removePlayerFromTeam and toggleLeadStatusForCoach first
 * fetch the current user and call the api only when that user is a team lead. setIdleState puts
 * the stream back to Idle after a result has been handled.
 */
package uk.co.torrevik.onexp.main.teams

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication.Companion.api
import uk.co.torrevik.onexp.main.teams.TeamLeadsViewModel.TeamLeadsState.*
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamLeadsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Starts at Idle. List results and one-off action results share this stream, so an action
     * result replaces the last list state.
     */
    private val _state = MutableLiveData<TeamLeadsState>(Idle)
    val state: LiveData<TeamLeadsState> = _state
    /**
     * Pages loaded so far. Its size is the offset for the next request, and each load replaces it
     * with a new list.
     */
    private var leadsList = listOf<UserRead>()
    /**
     * Read at each request, with null sent as an empty query. Changing it does not reload the list
     * by itself.
     */
    val query = MutableLiveData("")

    companion object {
        const val LEADS_PER_PAGE = 15
    }

    fun getTeamLeads(refreshData: Boolean) {
        viewModelScope.launch {
            //obtain the list of leads
            val prevList = (if (refreshData) emptyList<UserRead>() else leadsList)
            try {
                _state.value = Loading
                val response =
                    api.getTeamLeads(
                        query = query.value ?: "",
                        limit = LEADS_PER_PAGE,
                        offset = prevList.size,
                    )
                // On an HTTP error leadsList stays as it was, so a retry asks for the same offset.
                if (!response.isSuccessful) {
                    _state.value = Failure(msg = response.message())
                    return@launch
                }
                // A missing body counts as an empty page, which gives AdditionalLeadsLoaded with
                // newItemsSize 0.
                val newItems = response.body()?.results ?: emptyList()
                leadsList = prevList + newItems
                _state.value = if (refreshData) LeadsRefreshed(leadsList) else AdditionalLeadsLoaded(newList = leadsList, newItemsSize = newItems.size)
            } catch (e: Exception) {
                _state.value = Failure(msg = e.message)
                Timber.e(e)
            }
        }
    }

    fun removePlayerFromTeam(userId: Int) {
        //User must be Team lead to perform this action
        viewModelScope.launch {
            try {
                // If the fetched user is null or is not a team lead, nothing is emitted and the
                // state keeps its last value.
                api.getUser().body()?.let { me ->
                    if (me.isTeamLead) {
                        val response = api.removeUserFromTeam(userId)
                        if (response.isSuccessful)
                            _state.value = UserRemovedSuccessfully
                        else
                            _state.value = Failure(msg = getString(R.string.failed_remove_user_from_team))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Failure(exception = e)
            }
        }
    }

    fun toggleLeadStatusForCoach(user: UserRead) {
        //Only team leads can perform this action
        viewModelScope.launch {
            try {
                api.getUser().body()?.let { me ->
                    if (me.isTeamLead) {
                        // The passed user's isTeamLead picks the call: true removes the status and
                        // false assigns it. leadsList is not updated here.
                        val response =
                            if (user.isTeamLead) api.removeTeamLeadStatusFromUser(user.id)
                            else api.assignTeamLeadStatusToUser(user.id)
                        if (response.isSuccessful)
                            _state.value = LeadStatusChangedSuccessfully
                        else
                            _state.value = Failure(msg = getString(R.string.failed_change_lead_status))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Failure(exception = e)
            }
        }
    }

    /**
     * Runs in the caller's coroutine and never touches state. Any exception or empty body gives
     * null.
     */
    suspend fun getConversationId(userId: Int): Conversation? {
        return try {
            api.getSocialConversationId(userId).body()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun setIdleState() {
        _state.value = Idle
    }

    sealed interface TeamLeadsState {
        class LeadsRefreshed(val newList: List<UserRead>): TeamLeadsState
        object Loading : TeamLeadsState
        class AdditionalLeadsLoaded(val newList: List<UserRead>, val newItemsSize: Int) : TeamLeadsState
        object Idle: TeamLeadsState
        /**
         * Each new Failure calls CrashlyticsTracker.reportException with exception. That value is
         * null for the message-only failures from getTeamLeads.
         */
        class Failure(val msg: String? = null, val exception: Exception? = null) : TeamLeadsState{
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
        object UserRemovedSuccessfully : TeamLeadsState
        object LeadStatusChangedSuccessfully : TeamLeadsState
    }
}
