/*
 * Holds the detail screen's data for one store item and runs its load and purchase requests.
 * getShopItem fills the five LiveData fields, while purchase results and all failures go through
 * state. Both run in viewModelScope, so requests end when the ViewModel is cleared and values are
 * set on the main thread.
 */
package uk.co.torrevik.onexp.main.coach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

class CoachProductDetailViewModel : ViewModel() {
    val productName = MutableLiveData("")
    val productDesc = MutableLiveData("")
    val image = MutableLiveData("")
    val price = MutableLiveData("")
    val isOnlineLesson = MutableLiveData(false)

    /**
     * Observed alongside the fields; the code here assigns LoadError on any failure and Success
     * after a purchase.
     */
    val state = MutableLiveData<ProductDetailState>(ProductDetailState.Default)

    sealed class ProductDetailState {
        object Default : ProductDetailState()
        object Loading : ProductDetailState()
        object Sending : ProductDetailState()
        class LoadError(
            val error: String,
            exception: Exception? = null,
        ) : ProductDetailState() {
            /**
             * Building a LoadError reports to Crashlytics at once, so each construction is one
             * report; HTTP-error branches pass no exception.
             */
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object Success : ProductDetailState()
    }

    /**
     * A failure status such as 404 becomes LoadError with the message "There was an error while
     * getting shop item (code:404)".
     */
    fun getShopItem(
        id : Int
    ) {
        viewModelScope.launch {
            try{
                val response = OneXpApplication.api.getStoreItemById(id)
                if (response.isSuccessful) {
                    // If the body is null, each field becomes null rather than keeping its old
                    // value.
                    this@CoachProductDetailViewModel.productName.value = response.body()?.name
                    this@CoachProductDetailViewModel.productDesc.value = response.body()?.description
                    this@CoachProductDetailViewModel.image.value = response.body()?.image
                    this@CoachProductDetailViewModel.price.value = response.body()?.priceWithSign
                    this@CoachProductDetailViewModel.isOnlineLesson.value = response.body()?.isOnlineLesson

                } else {
                    this@CoachProductDetailViewModel.state.value =
                        ProductDetailState.LoadError("There was an error while getting shop item (code:" + response.code() + ")")
                }
            } catch (e: Exception) {
                // A null exception message becomes an empty error string; the exception is kept
                // for reporting.
                this@CoachProductDetailViewModel.state.value = ProductDetailState.LoadError(e.message ?: "", e)
            }
        }
    }

    /**
     * Takes a String id, unlike getShopItem's Int; only a successful response sets Success.
     */
    fun buyStoreItem(id: String) {
        viewModelScope.launch {
            try{
                val response = OneXpApplication.api.buyStoreItem(id)
                if (response.isSuccessful) {
                    Timber.d("Succesfully buyed!")
                    this@CoachProductDetailViewModel.state.value = ProductDetailState.Success
                } else {
                    this@CoachProductDetailViewModel.state.value =
                        ProductDetailState.LoadError("There was an error while buying store item (code:" + response.code() + ")")
                }
            } catch (e: Exception) {
                this@CoachProductDetailViewModel.state.value = ProductDetailState.LoadError(e.message ?: "", e)
            }
        }
    }

}
