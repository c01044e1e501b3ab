/*
 * Fetches the academy's clients from the API page by page, and keeps both the full list and a copy
 * filtered by the name query. It also archives clients and sends invites, and reports how each
 * call ended as a ClientState on state. Each call runs in viewModelScope and ends by setting a
 * success state or Failure. Paging and archiving set Loading first. _clientsList holds every
 * fetched client, while filteredList is what observers see, and both are rebuilt after a fetch or
 * archive. setIdleState puts state back to Idle after a one-off result.
 */
package uk.co.torrevik.onexp.main.clients.academy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.InviteClientRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AcademyClientsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    sealed interface ClientState {
        object Idle : ClientState
        object Loading : ClientState
        object ClientInviteSent : ClientState
        object ClientsRefreshed : ClientState
        class AdditionalClientsLoaded(val newItemsSize: Int) : ClientState
        /**
         * Constructing a Failure passes its exception to CrashlyticsTracker.reportException in
         * init, including the null default used for HTTP error responses.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : ClientState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class ClientArchived(val archivedClient: UserRead) : ClientState
    }

    private val _state = MutableLiveData<ClientState>(ClientState.Idle)
    val state: LiveData<ClientState> = _state

    private val _clientsList = MutableLiveData<List<UserRead>>()

    private val _filteredList = MutableLiveData<List<UserRead>>()
    val filteredList: LiveData<List<UserRead>> = _filteredList

    /**
     * Nothing in this class observes query, so a new value only takes effect the next time a fetch
     * or archive rebuilds the filtered list.
     */
    val query = MutableLiveData("")

    init {
        getAcademyClients(true)
    }

    // passing refreshData = true starts again from an empty list
    fun getAcademyClients(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = ClientState.Loading
                // The offset is the number of clients already held; after two full pages of 15 the
                // list holds 30, so the next request asks for 15 starting at offset 30.
                val existingList = if (refreshData) listOf() else (_clientsList.value ?: listOf())
                val response = OneXpApplication.api.getAcademyClients(CLIENTS_PER_PAGE, existingList.size)
                Timber.d(response.toString())
                if (response.isSuccessful) {
                    val newList = existingList + (response.body()?.results ?: listOf())
                    _clientsList.value = newList
                    // This is read before the filtered list is replaced so the gain can be
                    // measured; if 12 rows were visible and 20 are after the append,
                    // AdditionalClientsLoaded carries 8.
                    val previousFilteredSize = (_filteredList.value ?: listOf()).size
                    _filteredList.value = generateFilteredList(newList)
                    if (refreshData) {
                        _state.value = ClientState.ClientsRefreshed
                    } else {
                        // This is the number of rows the filtered list gained by appending the
                        // page just fetched.
                        _state.value = ClientState.AdditionalClientsLoaded((_filteredList.value ?: listOf()).size - previousFilteredSize)
                    }
                } else {
                    _state.value = ClientState.Failure(
                        response.errorBody()?.string() ?: "There was an error while getting active clients (code:${response.code()})"
                    )
                }
            } catch (e: Exception) {
                _state.value = ClientState.Failure(e.localizedMessage, e)
                e.let { Timber.e(it) }
            }
        }
    }

    private fun generateFilteredList(list: List<UserRead>): List<UserRead> {
        // The match ignores case, an empty query keeps every named client, and a client with a
        // null fullName is always kept.
        return list.filter { it.fullName?.contains(query.value ?: "", true) ?: true }
    }

    fun archiveClient(client: UserRead) {
        viewModelScope.launch {

            try {
                _state.value = ClientState.Loading
                val response = OneXpApplication.api.archiveClient(client.id)
                if (response.isSuccessful) {
                    // This removes the first element equal to client; if none matches, the list is
                    // unchanged but ClientArchived is still posted.
                    val newList = (_clientsList.value ?: listOf()).toMutableList().apply {
                        remove(client)
                    }
                    _clientsList.value = newList
                    _filteredList.value = generateFilteredList(newList)

                    _state.value = ClientState.ClientArchived(client)
                } else {
                    _state.value = ClientState.Failure(
                        response.errorBody()?.string() ?: "There was an error while archive Client (code:${response.code()})"
                    )
                }

            } catch (e: Exception) {
                _state.value = ClientState.Failure(e.localizedMessage, e)
                e.let { Timber.e(it) }
            }
        }
    }


    fun sendClientInvite(client: UserRead) {
        viewModelScope.launch {
            try {
                // Missing first or last names are sent as "Unknown". No Loading state is set here,
                // so state goes straight to the result.
                val invite = InviteClientRequest(client.email, client.firstName ?: "Unknown", client.lastName ?: "Unknown")
                val response = OneXpApplication.api.inviteClient(invite)
                if (response.isSuccessful) {
                    _state.value = ClientState.ClientInviteSent
                } else {
                    // Unlike the other calls, this failure shows a string resource and ignores the
                    // error body.
                    _state.value = ClientState.Failure(getString(R.string.send_invite_failed))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = ClientState.Failure(e.localizedMessage, e)
            }
        }
    }

    fun setIdleState() {
        _state.value = ClientState.Idle
    }

    companion object {
        /**
         * This is the page size sent as the limit of every clients request.
         */
        const val CLIENTS_PER_PAGE = 15
    }
}
