/*
 * Collects the fields of a new shop item as public LiveData, then sends them in a coroutine and
 * reports the outcome through one state LiveData. A send moves the state to Sending, then to
 * Success or LoadError. resetState returns the state to Default unless a request is still in
 * flight. Whether an image string is present decides which of two API calls is used.
 */
package uk.co.torrevik.onexp.main.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.StoreItemRequest
import uk.co.torrevik.onexp.api.apimodels.StoreItemRequestWithoutRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewProductViewModel @Inject constructor() : ViewModel() {

    private val _state = MutableLiveData<NewProductState>(NewProductState.Default)
    val state : LiveData<NewProductState> = _state

    /**
     * The view writes each form field directly, and createNewStore reads their current values once
     * per send.
     */
    val productName = MutableLiveData<String>("")
    val productDesc = MutableLiveData<String>("")
    val image = MutableLiveData<String>("")
    val postage = MutableLiveData<String>("")
    val price = MutableLiveData<String>("")
    val currency = MutableLiveData<String>("")
    val lesson = MutableLiveData<Lesson?>()
    val isOnlineLesson = MutableLiveData<Boolean>(false)

    sealed class NewProductState {
        object Default : NewProductState()
        object Success : NewProductState()
        object Sending : NewProductState()

        object ProductNameBlankError : NewProductState()
        object ProductDescriptionBlankError : NewProductState()

        object ProductPriceBlankError : NewProductState()
        class LoadError(val error : String) : NewProductState()
    }

    fun resetState() {
        // Skipping the reset while Sending keeps the progress state until the request finishes.
        if (_state.value != NewProductState.Sending)
            _state.value = NewProductState.Default
    }

    fun createNewStore()
    {
        viewModelScope.launch {
            // Set before the network call so observers see Sending first.
            _state.value = NewProductState.Sending
            try {

                // newPostage stays null when postage has no value. An empty string gives 0.0, and
                // "4.50" gives 4.5. Non-numeric text throws NumberFormatException, which the catch
                // below turns into LoadError.
                var newPostage: Double? = null
                postage.value?.let {
                    newPostage = if(postage.value!!.isEmpty()) 0.0 else postage.value!!.toDouble()
                }

                // Items with an image go through a separate endpoint
                val response = if(!image.value.isNullOrEmpty()) {
                    OneXpApplication.api.createNewStoreItem(
                        StoreItemRequest(
                            productName.value ?: "",
                            productDesc.value,
                            price.value?.toDouble() ?: 0.0,
                            image.value,
                            newPostage,
                            currency.value ?: "",
                            lesson.value?.id,
                            isOnlineLesson.value
                        )
                    )
                }
                else {
                    OneXpApplication.api.createNewStoreItemWithoutImage(
                        StoreItemRequestWithoutRequest(
                            productName.value ?: "",
                            productDesc.value,
                            price.value?.toDouble() ?: 0.0,
                            newPostage,
                            currency.value ?: "",
                            lesson.value?.id,
                            isOnlineLesson.value!!
                        )
                    )
                }

                if (response.isSuccessful) {
                    _state.value = NewProductState.Success
                    Timber.d("Successfully posted new shop item!")
                }
                else {
                    // Uses the error body text when there is one, otherwise the HTTP code, such as
                    // "500".
                    _state.value = NewProductState.LoadError(response.errorBody()?.string() ?: response.code().toString())
                }

            }
            catch (e: java.lang.Exception)
            {
                // Any exception, including parse failures, is reported with its message, or an
                // empty string when it has none.
                _state.value = NewProductState.LoadError(e.message ?: "")
            }
        }
    }


}
