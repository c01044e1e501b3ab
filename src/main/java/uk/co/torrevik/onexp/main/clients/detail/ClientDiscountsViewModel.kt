/*
 * Loads one client's discounts from the API and exposes them, with a fetch state, as read-only
 * LiveData. getClientDiscount runs in viewModelScope, so the request is cancelled when the view
 * model is cleared. Observers see discountList updated before state turns Success.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientDiscountsViewModel @Inject constructor() : ViewModel() {

  private val _discountList = MutableLiveData<List<ClientDiscount>>()
  val discountList: LiveData<List<ClientDiscount>> = _discountList

  private val _state: MutableLiveData<DataFetchingState> = MutableLiveData(
      DataFetchingState.Default)
  val state: LiveData<DataFetchingState> = _state

  fun getClientDiscount(id: Int) {
    viewModelScope.launch {
      try {
        val response = OneXpApplication.api.getClientDiscounts(id)
        if (response.isSuccessful) {
          // A null response body sets the list to null, while state still becomes Success.
          _discountList.value = response.body()?.results
          _state.value = DataFetchingState.Success
        } else {
          _state.value = DataFetchingState.Error(
              "There was an error while getting client discount (code:" + response.code() + ")")
        }
      } catch (e: Exception) {
        // Any exception, such as a network failure, is logged and becomes an Error state carrying
        // its message and cause.
        Timber.e(e)
        _state.value = DataFetchingState.Error(e.message, e)
      }
    }
  }
}
