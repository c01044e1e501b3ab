/*
 * Loads the coach's purchases once, when the view model is created, and exposes both the list and
 * the request state. The state moves to Loading, then to Success or Error. The list is set only on
 * a successful response.
 */
package uk.co.torrevik.onexp.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShopOrderViewModel @Inject constructor(

) : ViewModel() {

    val purchaseList = MutableLiveData<List<StoreItemPurchase>>()

    private val _state = MutableLiveData<NetworkResponse>()
    /**
     * Only the read-only LiveData is exposed, so observers cannot change the state.
     */
    val state: LiveData<NetworkResponse>
        get() = _state

    init {
        getPurchases()
    }

    private fun getPurchases() {
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                val response = OneXpApplication.api.getPurchasesCoach()
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // Success is posted before the list, so a state observer may briefly see
                    // Success while purchaseList still holds null. A null body or null results
                    // also leave the list null.
                    purchaseList.value = response.body()?.results
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting purchases")
                }
            } catch (e: Exception) {
                // e.message may be null, so the Error may carry no message beyond the exception
                // itself.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
