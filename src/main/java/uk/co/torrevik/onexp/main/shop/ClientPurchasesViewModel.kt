/*
 * Fetches the client's purchases once, when the view model is created, and exposes them with a
 * network state the screen can observe. The viewModelScope coroutine sets Loading first. A
 * successful response then gives Success followed by the list, while a failed response or a thrown
 * exception gives Error.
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
class ClientPurchasesViewModel @Inject constructor() : ViewModel() {

    val purchaseList = MutableLiveData<List<StoreItemPurchase>>()

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state

    init {
        getClientPurchases()
    }

    private fun getClientPurchases() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _state.value = NetworkResponse.Loading
                val response = OneXpApplication.api.getPurchasesClient()
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // A missing body or missing results sets the list to null, even though the
                    // state already says Success.
                    purchaseList.value = response.body()?.results
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting groups while getting purchases")
                }
            } catch (e: Exception) {
                // The message may be null, so the exception is passed along as well.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

}
