/*
 * Sends a request to create either a one-off or a monthly package for a client and reports
 * progress through state, which moves to Loading and then to Success or Error. Both methods share
 * this flow and differ only in the endpoint and the error text. Callers must set user and
 * selectedPackage before calling either method.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CreateClientPackageBody
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateSessionPackageViewModel @Inject constructor() : ViewModel() {
  private val _state = MutableLiveData<NetworkResponse>()
  val state: LiveData<NetworkResponse> = _state

  /**
   * If this is null or has a null id, the !! throws inside the try, so state becomes Error instead
   * of the exception escaping the coroutine.
   */
  var selectedPackage: Package? = null
  var user: UserRead? = null

  fun createClientOneOffPackage(isPaid: Boolean) {
    viewModelScope.launch {
      _state.value = NetworkResponse.Loading
      try {
        val response = OneXpApplication.api.createClientOneOffPackage(
            CreateClientPackageBody(user!!.id, selectedPackage!!.id!!, isPaid)
        )
        if (response.isSuccessful) {
          _state.value = NetworkResponse.Success
        } else {
          // A failed response keeps its status code in the message; for example, 404 ends the text
          // with "(code:404)".
          _state.value = NetworkResponse.Error("There was an error while creating one-off package (code:${response.code()})")
        }
      } catch (e: Exception) {
        // e.message may be null, so the Error can have no text; the exception itself is still
        // passed along for observers.
        _state.value = NetworkResponse.Error(e.message, e)
        Timber.e(e)
      }
    }
  }

  fun createClientMonthlyPackage(isPaid: Boolean) {
    viewModelScope.launch {
      _state.value = NetworkResponse.Loading
      try {
        val response = OneXpApplication.api.createClientMonthlyPackage(
            CreateClientPackageBody(user!!.id, selectedPackage!!.id!!, isPaid)
        )
        if (response.isSuccessful) {
          _state.value = NetworkResponse.Success
        } else {
          _state.value = NetworkResponse.Error("There was an error while creating monthly package (code:${response.code()})")
        }
      } catch (e: Exception) {
        _state.value = NetworkResponse.Error(e.message, e)
        Timber.e(e)
      }
    }
  }
}
