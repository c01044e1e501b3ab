/*
 * Loads a client's active or archived subscriptions from the API held by OneXpApplication and
 * deletes single subscriptions, publishing the outcome through LiveData. Each operation launches a
 * coroutine in viewModelScope, sets state to Loading and then to Success or to an Error that
 * carries the HTTP code or the caught exception. All three operations share one state LiveData, so
 * the state set by the latest call replaces the earlier one. A successful delete chains into
 * getActiveSubscriptions, which starts its own coroutine and emits Loading again.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ClientSubscription
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SubscriptionsViewModel @Inject constructor() : ViewModel() {

    val activeClicked = MutableLiveData(true)

    /**
     * Set to null when a successful response has no body; the fragment shows that as an empty
     * list.
     */
    private val _activeSubscriptions = MutableLiveData<List<ClientSubscription>>()
    val activeSubscriptions: LiveData<List<ClientSubscription>> = _activeSubscriptions


    private val _archivedSubscriptions = MutableLiveData<List<ClientSubscription>>()
    val archivedSubscriptions: LiveData<List<ClientSubscription>> = _archivedSubscriptions

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state


    fun getActiveSubscriptions(clientId: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here is allowed without
            // postValue.
            _state.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.getClientActiveSubscriptions(clientId)
                if (response.isSuccessful) {
                    // State is set to Success before the list, so observers hide the progress bar
                    // before the new list arrives.
                    _state.value = NetworkResponse.Success
                    _activeSubscriptions.value = response.body()?.results
                } else {
                    // A response that is not successful carries its status code, for example a 404
                    // gives "(code:404)".
                    _state.value = NetworkResponse.Error("There was an error while getting active Subscriptions (code:${response.code()})")
                }
            } catch (e: Exception) {
                // Network and parsing failures land here; the message may be null.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun getArchivedSubscriptions(clientId: Int) {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.getClientArchivedSubscriptions(clientId, 1)
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    _archivedSubscriptions.value = response.body()?.results
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting archived Subscriptions (code:${response.code()})")
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * The subscription id alone selects what the API call deletes; clientId is used only to reload
     * the active list afterwards.
     */
    fun archivedSubscriptions(subscriptionId: Int, clientId: Int) {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.deleteClientSubscription(subscriptionId)
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // Starts a separate coroutine, so state goes from Success back to Loading and
                    // then ends on the reload's own result.
                    getActiveSubscriptions(clientId)
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting active Subscriptions (code:${response.code()})")
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
