/*
 * Loads the coach's archived clients as soon as it is built, and lets a client be unarchived. It
 * keeps the full list and a copy filtered by name. Each request sets state to Loading, then to a
 * result or a Failure. The filtered copy is rebuilt from query only when the full list changes.
 */
package uk.co.torrevik.onexp.main.clients.archived

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ArchivedClientsViewModel @Inject constructor() : ViewModel() {
    sealed interface ArchivedClientsState {
        object Loading : ArchivedClientsState
        object Idle : ArchivedClientsState
        object ArchivedClientsFetched : ArchivedClientsState

        /**
         * Building a Failure sends its exception to Crashlytics. On the HTTP-error paths the
         * exception is null.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : ArchivedClientsState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class ClientUnarchived(val unarchivedClient: UserRead) : ArchivedClientsState
    }

    private val _state = MutableLiveData<ArchivedClientsState>(ArchivedClientsState.Idle)
    val state: LiveData<ArchivedClientsState>
        get() = _state

    /**
     * Kept unfiltered, so filtering and removal always work from every fetched client.
     */
    private val _clientsFullList = MutableLiveData<List<UserRead>>()

    private val _filteredList = MutableLiveData<List<UserRead>>()
    val filteredList: LiveData<List<UserRead>>
        get() = _filteredList

    /**
     * Only read when the lists are rebuilt. Changing it alone does not refilter here.
     */
    val query = MutableLiveData("")

    init {
        getArchivedClients()
    }

    fun getArchivedClients() {
        viewModelScope.launch {
            try {
                _state.value = ArchivedClientsState.Loading
                val response = OneXpApplication.api.coachGetArchivedClients()
                if (response.isSuccessful) {
                    // A missing body is treated as an empty list, which still counts as a
                    // successful fetch.
                    val clients = response.body()?.results ?: emptyList()
                    _clientsFullList.value = clients
                    _filteredList.value = generateFilteredList(clients)
                    _state.value = ArchivedClientsState.ArchivedClientsFetched
                } else _state.value = ArchivedClientsState.Failure(
                    "There was an error while getting archived clients (code:${response.code()})"
                )
            } catch (exception: Exception) {
                _state.value = ArchivedClientsState.Failure(exception.message.toString(), exception)
                Timber.e(exception)
            }
        }
    }

    private fun generateFilteredList(tops: List<UserRead>): List<UserRead> {
        val query = query.value ?: ""
        // Clients with a null fullName are always kept, and an empty query keeps everyone. For
        // example, the query "ann" matches "Joanne".
        return tops.filter { it.fullName?.contains(query, ignoreCase = true) ?: true }
    }

    fun unarchiveClient(client: UserRead) {
        viewModelScope.launch {
            try {
                _state.value = ArchivedClientsState.Loading
                val response =
                    OneXpApplication.api.unarchiveClient(client.id)
                if (response.isSuccessful) {
                    val clients = (_clientsFullList.value ?: emptyList()).toMutableList()
                    // Removes the first element equal to client. If none matches, the list is
                    // unchanged but ClientUnarchived is still posted.
                    clients.remove(client)
                    _clientsFullList.value = clients
                    _filteredList.value = generateFilteredList(clients)
                    _state.value = ArchivedClientsState.ClientUnarchived(client)
                } else _state.value = ArchivedClientsState.Failure(
                    "There was an error while archive Client (code:${response.code()})"
                )
            } catch (exception: Exception) {
                _state.value = ArchivedClientsState.Failure(exception.message, exception)
                Timber.e(exception)
            }
        }
    }

    /**
     * LiveData re-delivers its last value to new observers, so resetting to Idle stops a handled
     * result from being delivered again.
     */
    fun setIdleState() {
        _state.value = ArchivedClientsState.Idle
    }
}
