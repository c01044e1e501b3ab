/*
 * Checks the discount form input and creates a discount for a session through the API, reporting
 * progress as a LiveData state. createDiscount checks the code, the value, the session type and
 * the expiry date in that order. It stops at the first failure, after that check has posted its
 * own state, and only then builds a SessionDiscount and sends it. sessionId and discountType
 * should be set before the call, and setIdleState resets the state after a result has been
 * handled.
 */
package uk.co.torrevik.onexp.main.session.discounts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionDiscount
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateDiscountViewModel @Inject constructor(
  app: Application
) : AndroidViewModel(app) {

  /**
   * Resolved once, when the view model is built; used for a non-successful response or an
   * exception without a message.
   */
  private val defaultErrorMsg = with(AndroidExtensions) { getString(R.string.discount_creation_failed) }

  interface DiscountCreationState {
    object Idle : DiscountCreationState
    object InvalidCode : DiscountCreationState
    object InvalidDiscountValue : DiscountCreationState
    object ExpiryDateEmpty : DiscountCreationState
    object DiscountCreated : DiscountCreationState
    class CreationError(
      val msg: String,
      exception: Exception? = null
    ) : DiscountCreationState {
      /**
       * Building a CreationError reports its exception to Crashlytics as a side effect; the
       * non-successful response path passes no exception.
       */
      init {
        CrashlyticsTracker.reportException(exception)
      }
    }

    object SessionNotFound : DiscountCreationState

  }

  private val _state = MutableLiveData<DiscountCreationState>(DiscountCreationState.Idle)
  val state: LiveData<DiscountCreationState> = _state

  val code = MutableLiveData("")
  val discountValue = MutableLiveData("")
  val expiryDate = MutableLiveData("")

  var discountType: SessionDiscount.DiscountType = SessionDiscount.DiscountType.Percentage
  /**
   * Defaults to 0, and createDiscount uses whatever value it holds for both API calls.
   */
  var sessionId: Int = 0

  fun createDiscount() {
    viewModelScope.launch {
      try {
        // Each check returns null after posting its own state, which ends the coroutine without
        // making a create request.
        val code = getCodeIfValid() ?: return@launch
        val discountValue = getDiscountValueIfValid() ?: return@launch
        // This lookup is a network call, made only after the code and value checks pass and before
        // the expiry check.
        val sessionType = getSessionTypeIfValid() ?: return@launch
        val expiryDate = getExpiryDateIfValid() ?: return@launch

        val discount = SessionDiscount(
          sessionType = sessionType,
          code = code,
          value = discountValue,
          expiry = expiryDate,
          discountType = discountType.value
        )
        val response = OneXpApplication.api.createDiscount(sessionId, discount)
        if (response.isSuccessful) {
          Timber.d("Created discount")
          _state.value = DiscountCreationState.DiscountCreated
        } else {
          _state.value = DiscountCreationState.CreationError(defaultErrorMsg)
        }
      } catch (ex: Exception) {
        Timber.e(ex)
        _state.value = DiscountCreationState.CreationError(ex.message ?: defaultErrorMsg, ex)
      }
    }
  }

  private fun getCodeIfValid(): String? {
    val code = code.value ?: ""
    if (code.isBlank()) {
      _state.postValue(DiscountCreationState.InvalidCode)
      return null
    }
    return code
  }

  private fun getDiscountValueIfValid(): Double? {
    // Null or unparseable text becomes 0.0 and is rejected like zero or a negative number, so
    // "abc" leads to InvalidDiscountValue while "12.5" passes.
    val discountValue = discountValue.value?.toDoubleOrNull() ?: 0.0
    if (discountValue <= 0) {
      _state.postValue(DiscountCreationState.InvalidDiscountValue)
      return null
    }
    return discountValue
  }

  private suspend fun getSessionTypeIfValid(): SessionType? {
    val sessionType = OneXpApplication.api.getCoachSessionType(sessionId).body()
    // A missing body, including the one from a non-successful response, is treated as session not
    // found.
    if (sessionType == null) {
      _state.postValue(DiscountCreationState.SessionNotFound)
    }
    return sessionType
  }

  private fun getExpiryDateIfValid(): String? {
    val expiryDate = expiryDate.value ?: ""
    if (expiryDate.isBlank()) {
      _state.postValue(DiscountCreationState.ExpiryDateEmpty)
      return null
    }
    return expiryDate
  }

  fun setIdleState() {
    _state.value = DiscountCreationState.Idle
  }
}
