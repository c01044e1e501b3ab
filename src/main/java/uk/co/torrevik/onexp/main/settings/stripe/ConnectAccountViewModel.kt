/*
 * Fetches the Stripe Connect account once, when the view model is created, and publishes the
 * result through two LiveData. connectAccount carries the response body, and state reports the
 * request as Loading, Success or Error.
 */
package uk.co.torrevik.onexp.main.settings.stripe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.StripeConnectAccount
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConnectAccountViewModel @Inject constructor() : ViewModel() {

    /**
     * Set only on a successful response, so after a failure it holds no value and the fragment's
     * account observer never fires.
     */
    val connectAccount = MutableLiveData<StripeConnectAccount>()

    private val _state = MutableLiveData<NetworkResponse>()

    val state: LiveData<NetworkResponse>
        get() = _state

    init {
        loadConnectAccount()
    }

    private fun loadConnectAccount() {

        // viewModelScope cancels the request when the view model is cleared. It runs on the main
        // dispatcher, which is why plain .value assignments are used instead of postValue.
        viewModelScope.launch {

            try {

                _state.value = NetworkResponse.Loading

                val api = OneXpApplication.api

                val response = api.getStripeConnectAccount()

                if (response.isSuccessful) {

                    // Success is set before the account value, so active observers hide the
                    // spinner before the text and button update.
                    _state.value = NetworkResponse.Success
                    connectAccount.value = response.body()

                } else {

                    // For a non-successful response, the raw error body text, or null if there is
                    // none, becomes the error message.
                    _state.value = NetworkResponse.Error(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                // A thrown exception, such as a network failure, also ends as Error with the
                // exception's message, and it is logged as well.
                _state.value = NetworkResponse.Error(e.message)
                Timber.e(e)
            }
        }
    }
}
