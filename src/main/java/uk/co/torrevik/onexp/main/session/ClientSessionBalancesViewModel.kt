/*
 * Fetches client session balances from the API in pages of 30 and exposes them as read-only
 * LiveData. Creating the view model starts the first fetch in its coroutine scope, and a
 * successful response is appended to whatever is already loaded.
 */
package uk.co.torrevik.onexp.main.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ClientSessionBalance
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientSessionBalancesViewModel @Inject constructor(): ViewModel(){
  private val _sessionBalanceList = MutableLiveData<List<ClientSessionBalance>>()
  val sessionBalanceList : LiveData<List<ClientSessionBalance>>
    get() = _sessionBalanceList

  companion object {
    const val SESSION_PER_PAGE = 30
  }

  init {
    getSessionBalancesList()
  }

  // Loads the next page, using the number of balances already loaded as the offset
  private fun getSessionBalancesList(){
    viewModelScope.launch {
      try {
        val api = OneXpApplication.api
        // With nothing loaded yet the offset is 0; after one full page it would be 30.
        val response = api.getClientSessionBalances(SESSION_PER_PAGE, _sessionBalanceList.value?.size ?: 0)
        if (response.isSuccessful){
          // Copies into a new list so the list already handed to observers is not changed in
          // place.
          val list = (_sessionBalanceList.value ?: listOf()).toMutableList()
          list.addAll(response.body()!!.results)
          _sessionBalanceList.value = list
        }
      }catch (e: Exception){
        Timber.e(e)
      }
    }
  }

}
