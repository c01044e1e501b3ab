package uk.co.torrevik.onexp.main.settings.currency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication

/**
 * Written for this build (the source was missing): the account's currency. It is stored in the
 * prefs only after the server accepts it.
 */
@HiltViewModel
class CurrencyViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts from the stored value so the field shows something before the server replies.
     */
    val currency = MutableLiveData(OneXpApplication.sharedPrefs.currency)

    private val _state = MutableLiveData<NetworkResponse>(NetworkResponse.Default)
    val state: LiveData<NetworkResponse> = _state

    /**
     * A failed or bodiless getUser only logs; the stored value stays on screen.
     */
    init {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                response.body()?.let { currency.value = it.currency }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Loading is set first, and prefs and currency change only on a successful response, so a
     * rejected save leaves both as they were.
     */
    fun updateCurrency(newCurrency: String) {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.updateUser(UpdateAccountRequest(currency = newCurrency))
                if (response.isSuccessful) {
                    OneXpApplication.sharedPrefs.currency = newCurrency
                    currency.value = newCurrency
                    _state.value = NetworkResponse.Success
                } else {
                    // The server's error body is preferred; without one the message carries the
                    // HTTP code, e.g. "code=500".
                    _state.value = NetworkResponse.Error(response.errorBody()?.string()
                        ?: "There was an error saving the currency (code=${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.localizedMessage, e)
            }
        }
    }
}
