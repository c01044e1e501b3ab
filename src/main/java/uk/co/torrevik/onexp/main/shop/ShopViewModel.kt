/*
 * Loads the coach's current store items from the shared API and tracks the screen's progress as a
 * sealed state in LiveData. getCoachOwnShopList sets Loading first, then fills coachShopList and
 * sets Success, or sets LoadError on a failed response or thrown exception. resetState returns to
 * Default unless a send is in progress.
 */
package uk.co.torrevik.onexp.main.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShopViewModel @Inject constructor() : ViewModel() {

    // region general data

    val state = MutableLiveData<ShopListState>(ShopListState.Default)

    fun resetState() {
        // A reset while Sending is ignored, so that state stays in place.
        if (state.value != ShopListState.Sending) {
            state.value = ShopListState.Default
        }
    }

    // endregion

    // region list data

    val coachShopList = MutableLiveData<List<StoreItem>>()

    fun getCoachOwnShopList() {

        state.value = ShopListState.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val response = api.getCoachCurrentStore()

                if (response.isSuccessful) {
                    // A null body sets the list to null, yet the state still becomes Success.
                    coachShopList.value = response.body()?.results
                    state.value = ShopListState.Success
                } else {
                    state.value = ShopListState.LoadError("there was an error while getting shop list")
                }

            } catch (e: Exception) {
                // Uses the fixed message when the exception has no localized message.
                state.value = ShopListState.LoadError(e.localizedMessage ?: "there was an error while getting shop list")
            }
        }
    }

    // endregion

    // region new item data

    val productName = MutableLiveData("")
    val productDesc = MutableLiveData("")
    val image = MutableLiveData("")
    /**
     * Price is held as text like the other new-item fields, all starting empty.
     */
    val price = MutableLiveData("")

    // endregion

    // region SealedClass

    sealed class ShopListState {
        object Default : ShopListState()
        object Success : ShopListState()
        class LoadError(val error: String) : ShopListState()
        object Loading : ShopListState()
        object Sending : ShopListState()
    }

    // endregion
}
