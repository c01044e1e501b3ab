package uk.co.torrevik.onexp.main.feed

// Written for this build (the source was missing): the view model of ClientBookingPaymentFragment,
// from its Hilt records (ClientBookingViewModel_Factory takes no arguments) and the payment-request
// sheet call of ApiService.

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication

/**
 * Has no injected dependencies and calls OneXpApplication.api directly.
 */
@HiltViewModel
class ClientBookingViewModel @Inject constructor() : ViewModel() {

    private val _stripeKey = MutableLiveData<StripeKey?>()
    val stripeKey: LiveData<StripeKey?> = _stripeKey

    /**
     * Starts at Default, so the progress bar stays hidden until pay is tapped.
     */
    private val _state = MutableLiveData<NetworkResponse>(NetworkResponse.Default)
    val state: LiveData<NetworkResponse> = _state

    /**
     * Fetches the payment sheet keys for the coach's payment request [requestId].
     */
    fun getStripeData(requestId: Int) {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.requestPaymentStripeInfo(requestId)
                val key = response.body()
                // A successful response with no body is treated as an error.
                if (response.isSuccessful && key != null) {
                    // The key is published before Success, so the payment sheet is presented
                    // before the progress bar hides.
                    _stripeKey.value = key
                    _state.value = NetworkResponse.Success
                } else {
                    val errorMessage =
                        response.errorBody()?.string() ?: "There was an error getting Stripe data"
                    _state.value = NetworkResponse.Error(errorMessage)
                }
            } catch (e: Exception) {
                Timber.e(e)
                // The exception's message may be null. The exception itself is kept with the
                // error.
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }
}
