/*
 * Loads a client's session balances from the API and exposes them as LiveData, together with a
 * network state. getSessionBalances sets the state to Loading and calls the shared api on
 * OneXpApplication inside viewModelScope. On success it sets Success and then publishes the
 * balance list. On an unsuccessful response or an exception it sets Error and leaves the list as
 * it was.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ClientSessionBalance
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CoachClientSessionBalancesViewModel @Inject constructor() : ViewModel() {

    private val _sessionBalancesList = MutableLiveData<List<ClientSessionBalance>>()
    val sessionBalancesList: LiveData<List<ClientSessionBalance>> = _sessionBalancesList

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state

    /**
     * Each call launches a new coroutine and earlier ones are not cancelled, so whichever response
     * arrives last decides the final state and list.
     */
    fun getSessionBalances(id: Int) {
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                val clientBalancesResponse = OneXpApplication.api.getClientBalances(id)
                if (clientBalancesResponse.isSuccessful) {
                    // Success is set before the list, so an observer of state may run before
                    // sessionBalancesList holds the new data.
                    _state.value = NetworkResponse.Success
                    // A missing body, or missing results, yields null, and that null is published
                    // as the list value.
                    val balances = clientBalancesResponse.body()?.results
                    _sessionBalancesList.value = balances
                } else {
                    // The HTTP status code is included in the message; for example, a 404 gives
                    // "(code:404)".
                    _state.value = NetworkResponse.Error("There was an error while getting session balance (code:${clientBalancesResponse.code()})")
                }
            } catch (ex: Exception) {
                // Any exception, including a network failure, becomes an Error that carries both
                // the message and the exception itself.
                _state.value = NetworkResponse.Error(ex.message, ex)
                Timber.e(ex)
            }
        }
    }

}
