/*
 * Loads a coach's clients from the API one page at a time, keeps them in a list, shows a copy
 * filtered by name and reports each step through a single state LiveData. getActiveClients either
 * starts again from offset zero or adds the next page at an offset equal to the number of clients
 * already held. archiveClient removes one client locally once the server accepts the request, and
 * sendClientInvite only sets a state. Every change replaces both lists, and the filtered list is
 * always rebuilt from the full list. setIdleState puts the state back to Idle after any of these
 * results.
 */
package uk.co.torrevik.onexp.main.clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.InviteClientRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ActiveClientsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Sent as the coach id filter on each fetch, or null for no filter; changing it does not
     * refetch by itself.
     */
    var selectedCoach: CoachingPractice? = null

    companion object {
        /**
         * Used as the page limit, so a full page adds at most 15 clients.
         */
        const val CLIENTS_PER_PAGE = 15
    }

    private val _state = MutableLiveData<ActiveClientsState>(ActiveClientsState.Idle)
    val state: LiveData<ActiveClientsState> get() = _state

    /**
     * The full, unfiltered list; its size is the offset for the next page and it is the source of
     * every filtered list.
     */
    private val _clientsList = MutableLiveData<List<UserRead>>()

    private val _filteredList = MutableLiveData<List<UserRead>>()
    val filteredList: LiveData<List<UserRead>> get() = _filteredList

    /**
     * Changing the query does not refilter by itself; the filter is only applied again when a
     * fetch or an archive rebuilds the list.
     */
    val query = MutableLiveData("")

    init {
        // The first page is fetched when the view model is created, while selectedCoach is still
        // null.
        getActiveClients(true)
    }

    fun getActiveClients(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = ActiveClientsState.Loading
                val currentList = if (refreshData) {
                    emptyList()
                } else {
                    _clientsList.value ?: emptyList()
                }
                // The offset is the number of clients already held: with 30 held, this asks for 15
                // starting at 30, and a refresh always asks from 0.
                val response = OneXpApplication.api.getCoachClients(CLIENTS_PER_PAGE, currentList.size, selectedCoach?.id)
                if (response.isSuccessful) {
                    val newClients = response.body()?.results ?: emptyList()
                    val newList = currentList.plus(newClients)
                    _clientsList.value = newList
                    // Taken before the filtered list is replaced, so the count below is the
                    // change: 10 shown before and 14 after gives 4.
                    val previousFilteredSize = _filteredList.value?.size ?: 0
                    _filteredList.value = generateFilteredList(newList)

                    if (refreshData) {
                        _state.value = ActiveClientsState.ClientsRefreshed
                    } else {
                        // The count passed is the number of rows the filtered list gained by
                        // appending the page just fetched.
                        _state.value = ActiveClientsState.AdditionalClientsLoaded((_filteredList.value?.size ?: 0) - previousFilteredSize)
                    }
                } else {
                    _state.value = ActiveClientsState.Failure("There was an error while getting active clients (code:${response.code()})")
                }
            } catch (e: Exception) {
                _state.value = ActiveClientsState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    private fun generateFilteredList(list: List<UserRead>): List<UserRead> {
        // The match ignores case, an empty or null query matches every name, and a client whose
        // fullName is null is always kept.
        return list.filter { it.fullName?.contains(query.value ?: "", true) ?: true }
    }

    fun archiveClient(client: UserRead) {
        viewModelScope.launch {
            try {
                _state.value = ActiveClientsState.Loading
                val response = OneXpApplication.api.archiveClient(client.id)
                if (response.isSuccessful) {
                    val newList = (_clientsList.value ?: emptyList()).toMutableList()
                    // Removes the first element equal to client; if none is found, the list stays
                    // the same but ClientArchived is still reported.
                    newList.remove(client)
                    _clientsList.value = newList
                    _filteredList.value = generateFilteredList(newList)
                    _state.value = ActiveClientsState.ClientArchived(client)
                } else {
                    _state.value = ActiveClientsState.Failure("There was an error while archive Client (code:${response.code()})")
                }
            } catch (e: Exception) {
                _state.value = ActiveClientsState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun sendClientInvite(client: UserRead) {
        viewModelScope.launch {
            try {
                // A missing first or last name is sent as "Unknown"; the email is passed as it is.
                val inviteClientRequest = InviteClientRequest(
                    client.email,
                    client.firstName ?: "Unknown",
                    client.lastName ?: "Unknown",
                )
                val response = OneXpApplication.api.inviteClient(inviteClientRequest)

                if (response.isSuccessful) {
                    _state.value = ActiveClientsState.ClientInviteSent
                } else {
                    // Unlike the other failures, this message comes from a string resource and
                    // does not include the response code.
                    _state.value = ActiveClientsState.Failure(getString(R.string.send_invite_failed))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = ActiveClientsState.Failure(e.message, e)
            }
        }
    }



    fun setIdleState() {
        _state.value = ActiveClientsState.Idle
    }

    sealed interface ActiveClientsState {
        object Loading : ActiveClientsState
        object Idle : ActiveClientsState
        object ClientsRefreshed : ActiveClientsState
        /**
         * This can be 0 when none of the fetched clients match the current query.
         */
        class AdditionalClientsLoaded(val newItemsSize: Int) : ActiveClientsState
        object ClientInviteSent : ActiveClientsState
        class ClientArchived(val archivedClient: UserRead): ActiveClientsState
        /**
         * Building any Failure reports its exception to Crashlytics, and the exception is null for
         * a non-success response; only the message is kept.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : ActiveClientsState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }
}
