/*
 * Asks the API for a coach conversation by id and publishes the result in conversation for the
 * screen to observe. Each call starts its own coroutine in viewModelScope, so the coroutine is
 * cancelled when the view model is cleared.
 */
package uk.co.torrevik.onexp.main.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShopOrderDetailViewModel @Inject constructor(

) : ViewModel() {

    val conversation = MutableLiveData<Conversation>()

    fun getConversationID(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getCoachConversationId(id)
                if (response.isSuccessful) {
                    // body() may be null. A failed response leaves the earlier value in place, and
                    // an exception is only logged.
                    conversation.value = response.body()
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }
    }
}
