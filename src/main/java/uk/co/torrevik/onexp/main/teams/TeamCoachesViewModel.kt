/*
 * Keeps a paged list of team coaches and runs coach-management requests against
 * OneXpApplication.api, publishing each outcome through one state LiveData. getTeamCoaches builds
 * the list page by page, using the list's current size as the offset and the query text as the
 * filter. The remove and lead-toggle actions first fetch the current user and call the server only
 * when that user is a team lead. Each result or error is mapped to a TeamCoachesState value, and
 * setIdleState puts state back to Idle.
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
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamCoachesViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    sealed interface TeamCoachesState {
        object Idle: TeamCoachesState
        object Loading: TeamCoachesState
        class CoachesRefreshed(val newList: List<UserRead>): TeamCoachesState
        /**
         * Building a Failure passes its exception to CrashlyticsTracker even when the exception is
         * left null, so every Failure emitted here goes through that call.
         */
        class Failure(val msg: String? = null, val exception: Exception? = null): TeamCoachesState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
        /**
         * newItemsSize counts only the latest page, while newList is the whole accumulated list.
         */
        class AdditionalCoachesLoaded(val newList: List<UserRead>, val newItemsSize: Int): TeamCoachesState
        object UserRemovedSuccessfully: TeamCoachesState
        object LeadStatusChangedSuccessfully: TeamCoachesState
    }

    private val _state = MutableLiveData<TeamCoachesState>(TeamCoachesState.Idle)
    val state: LiveData<TeamCoachesState> = _state

    /**
     * Holds the coaches from all pages loaded since the last refresh, and its size is the offset
     * for the next page request.
     */
    private var coachesList: List<UserRead> = emptyList()
    val query = MutableLiveData("")

    fun getTeamCoaches(refreshData: Boolean) {
        // This is read before the coroutine starts. A refresh pages from offset 0; otherwise
        // paging continues from the current count, so after two full pages the next request asks
        // for 15 items at offset 30.
        var curList = if (refreshData) emptyList() else coachesList
        viewModelScope.launch {
            try {
                _state.value = TeamCoachesState.Loading
                val response = OneXpApplication.api.getTeamCoaches(query.value ?: "", COACHES_PER_PAGE, curList.size)
                if (!response.isSuccessful) {
                    // On an unsuccessful response coachesList is left as it was.
                    _state.value = TeamCoachesState.Failure(response.message())
                    return@launch
                }

                // A missing body counts as an empty page, so the list stays the same and
                // AdditionalCoachesLoaded still fires with newItemsSize 0.
                val newItems = response.body()?.results ?: emptyList()
                curList = curList.plus(newItems)
                coachesList = curList

                if (refreshData) {
                    _state.value = TeamCoachesState.CoachesRefreshed(coachesList)
                } else {
                    _state.value = TeamCoachesState.AdditionalCoachesLoaded(coachesList, newItems.size)
                }

            } catch (e: Exception) {
                _state.value = TeamCoachesState.Failure(e.message)
                Timber.e(e)
            }
        }
    }

    fun removePlayerFromTeam(userId: Int) {
        viewModelScope.launch {
            try {
                // Only a team lead may remove users from the team
                val currentUser = OneXpApplication.api.getUser().body()
                // If the current user is not a team lead, or the body is null, no request is sent
                // and state does not change.
                if (currentUser?.isTeamLead == true) {
                    val response = OneXpApplication.api.removeUserFromTeam(userId)

                    if (response.isSuccessful) {
                        _state.value = TeamCoachesState.UserRemovedSuccessfully
                    } else {
                        _state.value = TeamCoachesState.Failure(getString(R.string.failed_remove_user_from_team))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = TeamCoachesState.Failure(exception = e)
            }
        }
    }

    fun toggleLeadStatusForCoach(user: UserRead) {
        viewModelScope.launch {
            try {
                // Only a team lead may change the lead status of others
                val currentUser = OneXpApplication.api.getUser().body()

                if (currentUser?.isTeamLead == true) {
                    // The user's current flag picks the call: a lead loses lead status, and anyone
                    // else gains it.
                    val response = if (user.isTeamLead) {
                        OneXpApplication.api.removeTeamLeadStatusFromUser(user.id)
                    } else {
                        OneXpApplication.api.assignTeamLeadStatusToUser(user.id)
                    }

                    if (response.isSuccessful) {
                        _state.value = TeamCoachesState.LeadStatusChangedSuccessfully
                    } else {
                        _state.value = TeamCoachesState.Failure(getString(R.string.failed_change_lead_status))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = TeamCoachesState.Failure(exception = e)
            }
        }
    }

    /**
     * Returns the result to the suspending caller instead of publishing it to state, and any
     * exception gives null.
     */
    suspend fun getConversationId(userId: Int): Conversation? {
        return try {
            val response = OneXpApplication.api.getSocialConversationId(userId)
            response.body()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * LiveData replays its latest value to new observers, so this replaces the last outcome and it
     * is not delivered again.
     */
    fun setIdleState() {
        _state.value = TeamCoachesState.Idle
    }

    companion object {
        /**
         * Sent as the limit of each coach page request.
         */
        const val COACHES_PER_PAGE = 15
    }
}
