/*
 * Loads one store item from the API into observable fields that a form can bind to, then sends
 * those fields back as an update or deletes the item. getCoachStoreById fills the fields and
 * updateStoreItem reads them back, so an update sends whatever the fields hold at that moment.
 * Update progress is reported through state, while deletion reports only through the callbacks the
 * caller passes in. All network calls go through OneXpApplication.api.
 */
package uk.co.torrevik.onexp.main.shop

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.api.apimodels.StoreItemRequest
import uk.co.torrevik.onexp.api.apimodels.StoreItemRequestWithoutRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShopDetailViewModel @Inject constructor(): ViewModel() {

    /**
     * These states describe the update flow only: Default is the initial value, Loading is posted
     * before the request, and Success or Error is posted after it.
     */
    sealed class ShopDetailState {
        object Default: ShopDetailState()
        object Loading : ShopDetailState()
        class Error(val message: String) : ShopDetailState()
        object Success : ShopDetailState()
    }

    private val _state = MutableLiveData<ShopDetailState>(ShopDetailState.Default)
    val state = _state as LiveData<ShopDetailState>

    /**
     * Form fields start as empty strings. getCoachStoreById fills them and updateStoreItem reads
     * them back.
     */
    val productName: MutableLiveData<String> = MutableLiveData("")
    val productDesc: MutableLiveData<String> = MutableLiveData("")
    val price: MutableLiveData<String> = MutableLiveData("")
    val postage: MutableLiveData<String> = MutableLiveData("")
    val currencySign: MutableLiveData<String> = MutableLiveData("")
    val currency: MutableLiveData<String> = MutableLiveData("")
    val image: MutableLiveData<String> = MutableLiveData("")
    val storeItem: MutableLiveData<StoreItem> = MutableLiveData()
    val lesson: MutableLiveData<Lesson> = MutableLiveData()
    val isOnlineLesson: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Runs on viewModelScope's main dispatcher, so fields are set through value directly. A failed
     * response or a null body leaves every field unchanged, and exceptions are only logged.
     */
    fun getCoachStoreById(id: Int) {
        viewModelScope.launch {
            try {
                val result = OneXpApplication.api.getStoreItemById(id)
                if (result.isSuccessful) {
                    Timber.d("Result is succes ${result.body()}")
                    val product = result.body()
                    product?.let { item ->
                        productName.value = item.name
                        productDesc.value = item.description
                        price.value = item.price.toString()
                        postage.value = item.shippingPrice.toString()
                        currencySign.value = item.currencySign
                        image.value = item.image
                        storeItem.value = item
                        currency.value = item.currency
                        lesson.value = item.lesson
                        isOnlineLesson.value = item.isOnlineLesson
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun updateStoreItem(id: Int, imageChanged: Boolean) {
        // Runs on the IO dispatcher, so state changes must use postValue rather than value.
        viewModelScope.launch(Dispatchers.IO) {
            _state.postValue(ShopDetailState.Loading)
            try {
                val item = if (imageChanged) OneXpApplication.api.updateStoreItem(
                    id,
                    StoreItemRequest(
                        productName.value!!,
                        productDesc.value!!,
                        price.value?.toDouble() ?: 0.0,
                        image.value!!,
                        postage.value?.toDouble(),
                        currency.value ?: "",
                        lesson.value?.id,
                        isOnlineLesson.value
                    )
                ) else OneXpApplication.api.updateStoreItemWithoutImage(
                    id,
                    StoreItemRequestWithoutRequest(
                        productName.value!!,
                        productDesc.value!!,
                        price.value?.toDouble() ?: 0.0,
                        postage.value?.toDouble(),
                        currency.value ?: "",
                        lesson.value?.id,
                        isOnlineLesson.value!!
                    )
                )
                if (item.isSuccessful) {
                    _state.postValue(ShopDetailState.Success)
                    Timber.d("Success to update the shop item")
                } else {
                    Timber.e(item.errorBody().toString())
                    val jsonError = item.errorBody()?.string()
                    // If the error body is not valid JSON, fromJson throws and the catch posts
                    // that exception's message instead of the coded message.
                    val errorMessage: ErrorResponse = Gson().fromJson(jsonError, ErrorResponse::class.java)
                    // The message carries the HTTP status, so a 422 response shows "(Code 422)".
                    _state.postValue(
                        ShopDetailState.Error("There was an error registering you (Code ${item.code()})")
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(ShopDetailState.Error(e.localizedMessage ?: e.toString()))
            }
        }
    }

    /**
     * onDelete is switched to the main thread, but onFailure is called on the IO thread. onFailure
     * receives either the exception message or, for a non-success response, the HTTP status
     * message.
     */
    fun deleteStoreItem(id: Int, onDelete: () -> Unit, onFailure: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A network exception from this call is passed to onFailure.
            val res = try {
                OneXpApplication.api.deleteStoreItem(id)
            } catch (e: Exception) {
                Timber.e(e)
                onFailure(e.localizedMessage ?: e.toString())
                return@launch
            }
            if (res.isSuccessful) {
                withContext(Dispatchers.Main) {
                    onDelete()
                }
            } else {
                Timber.e(res.message())
                onFailure(res.message())
            }
        }
    }

    /**
     * Reads the whole resource on the calling thread and returns it as Base64 with DEFAULT flags,
     * which insert line breaks into the output.
     */
    private fun getEncodedString(url: String): String {
        val url = URL(url)
        val bytes = url.readBytes()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
}
