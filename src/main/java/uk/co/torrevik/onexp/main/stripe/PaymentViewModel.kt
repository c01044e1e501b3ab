/*
 * Fetches the current user as soon as the ViewModel is created and keeps the coaching practice id
 * in private LiveData. It also exposes read-only stripeKey and state LiveData, each backed by a
 * private mutable holder.
 */
package uk.co.torrevik.onexp.main.stripe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentViewModel @Inject constructor(
) : ViewModel() {

    private val coachId =  MutableLiveData<Int>()

    private val _stripeKey = MutableLiveData<StripeKey>()
    val stripeKey: LiveData<StripeKey>
        get() = _stripeKey

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> get() = _state

    init {
        getUser()
    }

    private fun getUser() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                if (response.isSuccessful) {
                    // A missing body or coaching practice throws here and is caught below, so
                    // coachId keeps no value. An unsuccessful response also leaves it unset.
                    coachId.value = response.body()?.coachingPractice?.id!!
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

}
