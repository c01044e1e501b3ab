/*
 * Fetches subscription details once when the view model is created and publishes the result
 * through LiveData for the fragment to observe.
 */
package uk.co.torrevik.onexp.main.settings.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Subscription
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SubscriptionViewModel @Inject constructor() : ViewModel() {

    /**
     * Stays empty if the request throws or returns an unsuccessful response, so observers then
     * receive nothing.
     */
    val subscription = MutableLiveData<Subscription>()

    init {
        getSubscriptionDetails()
    }

    private fun getSubscriptionDetails() {
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
             try {
                val response = OneXpApplication.api.getSubscriptionDetails()
                // Unsuccessful responses are dropped without logging.
                if (response.isSuccessful) {
                    subscription.value = response.body()
                }
            } catch (e: Exception) {
                // Exceptions are logged only, with no retry.
                Timber.e(e)
            }
        }
    }

}
