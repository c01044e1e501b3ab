/*
 * Loads a coach's pending client requests page by page from the API, holds them as LiveData, and
 * lets the screen accept or reject each one. Every operation runs in viewModelScope and reports
 * its outcome through the state LiveData. The first page is fetched on creation. Later calls
 * either replace the list or append the next page, passing the current list size with the request.
 * Accepting or rejecting a request removes it from the local list once the server call succeeds.
 */
package uk.co.torrevik.onexp.main.clients.invites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientRequest
import uk.co.torrevik.onexp.api.apimodels.RejectClientRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PendingInviteViewModel @Inject constructor() : ViewModel() {

    companion object {
        /**
         * Page size passed to getClientRequests together with the count of invites already held,
         * so after 30 are loaded the next call sends 30 and 30.
         */
        const val INVITES_PER_PAGE = 30
    }

    private val _state = MutableLiveData<PendingInvitesState>(PendingInvitesState.Idle)
    val state: LiveData<PendingInvitesState> = _state

    private val _invites = MutableLiveData<List<CoachClientRequest>>()
    val invites: LiveData<List<CoachClientRequest>> = _invites

    init {
        // The first page is requested as a refresh, so the list starts from empty rather than
        // being appended to.
        getPendingInvites(true)
    }

    fun getPendingInvites(refreshData: Boolean) {
        viewModelScope.launch {
            _state.value = PendingInvitesState.Loading

            try {
                // A refresh ignores the held list, so the count sent is zero and the result
                // replaces everything; when not refreshing, a list that was never set counts as
                // empty.
                val currentInvites = if (refreshData) emptyList() else _invites.value ?: emptyList()

                val result =  OneXpApplication.api.getClientRequests(INVITES_PER_PAGE, currentInvites.size)

                if (result.isSuccessful) {
                    val newItems = result.body()?.results ?: emptyList()
                    // Entries with a repeated id are dropped and the earlier copy is kept: 30 held
                    // plus 30 fetched that share 2 ids gives 58.
                    val list = (currentInvites + newItems).distinctBy { it.id  }
                    _invites.value = list

                    if (refreshData) {
                        _state.value = PendingInvitesState.InvitesListRefreshed
                    } else {
                        // This reports how many invites the list actually gained, counted after
                        // deduplication, so the screen inserts exactly that many rows.
                        _state.value = PendingInvitesState.AdditionalInvitesLoaded(list.size - currentInvites.size)
                    }

                } else {
                    _state.value = PendingInvitesState.Error("There was an error while getting pending invites")
                }

            }  catch (e: Exception) {
                _state.value = PendingInvitesState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun acceptInvite(request: CoachClientRequest) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.acceptClientRequest(request.id)
                if (response.isSuccessful) {
                    // Removes the first entry equal to request; if no list was ever loaded, an
                    // empty list is posted.
                    val list =  (_invites.value?.toMutableList()?.apply { remove(request) })?.toList()
                    _invites.postValue(list ?: emptyList())
                    _state.postValue(PendingInvitesState.InviteRejected(request))
                } else {
                    _state.value = PendingInvitesState.Error("There was an error while accepting invite (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = PendingInvitesState.Error(e.message, e)
            }
        }
    }

    fun rejectInvite(request: CoachClientRequest, note: String?) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.rejectClientRequest(request.id, RejectClientRequest(note))
                if (response.isSuccessful) {
                    val list =  (_invites.value?.toMutableList()?.apply { remove(request) })?.toList()
                    _invites.postValue(list ?: emptyList())
                    _state.postValue(PendingInvitesState.InviteRejected(request))
                } else {
                    _state.value = PendingInvitesState.Error("There was an error while rejecting invite (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = PendingInvitesState.Error(e.message, e)
            }
        }
    }

    /**
     * Resets to Idle so that a one-off state such as an error is not replayed to an observer that
     * subscribes later.
     */
    fun setIdleState() {
        _state.value = PendingInvitesState.Idle
    }

    sealed interface PendingInvitesState {

        object Idle: PendingInvitesState
        object Loading: PendingInvitesState
        class AdditionalInvitesLoaded(val newItemsSize: Int): PendingInvitesState
        object InvitesListRefreshed: PendingInvitesState
        class InviteAccepted(val deletedInvite: CoachClientRequest): PendingInvitesState
        class InviteRejected(val deletedInvite: CoachClientRequest): PendingInvitesState
        /**
         * Constructing an Error passes its exception to CrashlyticsTracker at once, null when none
         * was given, so every Error state also makes a report call.
         */
        class Error(val msg: String?, exception: Exception? = null): PendingInvitesState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

    }

}
