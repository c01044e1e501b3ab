/*
 * Holds the form fields for a client discount and sends them to the API as a create or an update,
 * reporting progress through state as Loading and then Success or Error. title, description and
 * amount are read at call time; amount is parsed from text into a Double. Each call starts a
 * coroutine in viewModelScope and gets the API from OneXpApplication.api. Any exception, including
 * a failed parse or a null field, is caught and reported as Error.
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
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientCreateDiscountViewModel @Inject constructor() : ViewModel() {
    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse>
        get() = _state

    /**
     * title and amount start as empty strings. description starts unset, so it is sent as null
     * until a value is set.
     */
    val title = MutableLiveData("")
    val description = MutableLiveData<String>()
    val amount = MutableLiveData("")

    fun createDiscount(id: Int, isActive: Boolean) {
        // viewModelScope runs on the main dispatcher, which is why state can be set with value
        // rather than postValue.
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                val api = OneXpApplication.api
                val discount = ClientDiscount(
                    id = null,
                    amount = amount.value?.toString()!!.toDouble(),
                    active = isActive,
                    title = title.value!!.toString(),
                    description = description.value
                )

                val result = api.createClientDiscount(id, discount)
                // isSuccessful is true only for 2xx codes. A 404, for example, produces "There was
                // an error while creating discount (code:404)".
                if (result.isSuccessful) {
                    _state.value = NetworkResponse.Success
                } else {
                    val errorMessage = "There was an error while creating discount" +
                            " (code:${result.code()})"
                    _state.value = NetworkResponse.Error(errorMessage)
                }
            } catch (e: Exception) {
                // e.message can be null, so Error may carry no text and only the exception.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Works the same way as createDiscount, except that id is both the path argument and the id in
     * the body sent.
     */
    fun updateDiscount(id: Int, isActive: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                val api = OneXpApplication.api
                val discountToUpdate = ClientDiscount(
                    id = id,
                    amount = amount.value?.toString()!!.toDouble(),
                    active = isActive,
                    title = title.value!!.toString(),
                    description = description.value
                )

                val result = api.updateClientDiscount(id, discountToUpdate)
                if (result.isSuccessful) {
                    _state.value = NetworkResponse.Success
                } else {
                    val errorMessage = "There was an error while updating discount" +
                            " (code:${result.code()})"
                    _state.value = NetworkResponse.Error(errorMessage)
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
