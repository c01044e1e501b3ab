/*
 * Loads a client's session balance history page by page and exposes it, along with the request
 * state, as LiveData for observers. Each call to getSessionHistoryList asks the API for up to 30
 * entries, starting after the entries already held, so repeated calls fetch successive pages.
 * State goes to Loading first and then to Success or Error.
 */
package uk.co.torrevik.onexp.main.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SessionBalanceHistory
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SessionHistoryViewModel @Inject constructor() : ViewModel() {


    companion object {
        /**
         * Page size sent as the request limit on every call.
         */
        const val SESSION_HISTORY_PER_PAGE = 30
    }

    private val _sessionHistoryList = MutableLiveData<List<SessionBalanceHistory>>()
    val sessionHistoryList: LiveData<List<SessionBalanceHistory>> get() = _sessionHistoryList

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> get() = _state

    fun getSessionHistoryList(id: Int) {
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                val response = OneXpApplication.api
                    .getClientSessionHistory(
                        id,
                        SESSION_HISTORY_PER_PAGE,
                        (_sessionHistoryList.value?.size ?: 0)
                    )
                if (response.isSuccessful) {
                    // This page's results are appended to the held list; a missing body adds
                    // nothing.
                    _sessionHistoryList.value = _sessionHistoryList.value.orEmpty() +
                        response.body()?.results.orEmpty()
                    _state.value = NetworkResponse.Success
                } else {
                    // A non-success HTTP response leaves the held list unchanged and only reports
                    // an error state.
                    _state.value =
                        NetworkResponse.Error("There was an error while getting session list")
                }
            } catch (e: Exception) {
                // Network or parsing exceptions also leave the list untouched; the error state
                // carries the message and the exception itself.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
