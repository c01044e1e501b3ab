/*
 * Backs product checkout: it loads one store item by id and requests Stripe data for buying an
 * item to be delivered to an address. Both calls go through the application's shared API on
 * viewModelScope, so they are cancelled when the view model is cleared. Their results go to
 * storeItem and stripeKey. Both calls also report through the single state LiveData, so an
 * observer cannot tell which call produced a Success or Error.
 */
package uk.co.torrevik.onexp.main.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Address
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProductCheckoutViewModel @Inject constructor(
) : ViewModel() {

    private val _storeItem = MutableLiveData<StoreItem>()
    val storeItem: LiveData<StoreItem> = _storeItem

    private val _stripeKey = MutableLiveData<StripeKey>()
    val stripeKey: LiveData<StripeKey> = _stripeKey

    /**
     * Starts as Default; neither method sets a loading value before its request.
     */
    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    fun getShopItem(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getStoreItemById(id)
                if (response.isSuccessful) {
                    // State is set before the item here, so state observers are notified first; a
                    // successful response with no body posts null.
                    _state.value = DataFetchingState.Success
                    _storeItem.value = response.body()
                } else {
                    // The error message includes the HTTP status code, e.g. code=404.
                    _state.value =
                        DataFetchingState.Error("There was an error getting shop item (code=${response.code()}")
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, is logged and becomes an Error
                // that carries its message and cause.
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    fun getStripeData(id: Int, address: Address) {
        viewModelScope.launch {
            try {
                // Sends the item id with the address; unlike getShopItem, the key is posted before
                // the Success state.
                val response = OneXpApplication.api.buyShopItem(id, address)
                if (response.isSuccessful) {
                    _stripeKey.value = response.body()
                    _state.value = DataFetchingState.Success
                } else {
                    _state.value =
                        DataFetchingState.Error("There was an error getting strip data (code=${response.code()}")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }
}
