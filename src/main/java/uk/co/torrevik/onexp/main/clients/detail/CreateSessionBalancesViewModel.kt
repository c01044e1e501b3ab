/*
 * Creates a balance of sessions for a client through the API and reports progress to the screen
 * through the state LiveData. The screen must set user and sessionType before calling
 * createClientBalance. The call runs in viewModelScope and publishes Loading first, then Success
 * on a successful HTTP response, or Error for an unsuccessful status or any thrown exception.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CreateClientBalanceBody
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateSessionBalancesViewModel
@Inject constructor() : ViewModel() {

    // Both fields are assigned from outside. If either is still null, the !! checks in
    // createClientBalance throw inside the try block, and that surfaces as an Error state.
    var sessionType: SessionType? = null
    var user: UserRead? = null

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state

    fun createClientBalance(quantity: String, isPaid: Boolean) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value is assigned directly instead of
            // being posted.
            _state.value = NetworkResponse.Loading
            try {
                // quantity.toInt() throws NumberFormatException for text such as "abc" or
                // "3000000000", which is beyond Int range. That also ends in Error, and no request
                // is sent.
                val response = OneXpApplication.api.createClientBalance(
                    CreateClientBalanceBody(
                        user!!.id,
                        sessionType!!.id!!,
                        quantity.toInt(),
                        isPaid
                    )
                )
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                } else {
                    // A failing status such as 400 produces a message ending "(code:400)".
                    _state.value =
                        NetworkResponse.Error("There was an error while creating balance (code:${response.code()})")
                }
            } catch (e: Exception) {
                // The exception message can be null, so an Error may carry no text, only the
                // exception itself.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
