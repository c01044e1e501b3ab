/*
 * Loads the signed-in user when the model is created, then lets the coach payment screen request a
 * Stripe setup key and a discounted price for the chosen plan. Each call runs in viewModelScope
 * and publishes its result through LiveData. The screen must assign paymentPlan before calling
 * getStripeData or getNewPriceAfterReduction, since both read its id.
 */
package uk.co.torrevik.onexp.onboarding.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.api.apimodels.BodyWithIdField
import uk.co.torrevik.onexp.api.apimodels.GetPlanDiscountBody
import uk.co.torrevik.onexp.api.apimodels.PlanPriceAfterDiscount
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication

class CoachPaymentViewModel: ViewModel() {
	/**
	 * Reading this before it is set throws inside the try blocks below, so the failure lands in
	 * their catch instead of crashing.
	 */
	lateinit var paymentPlan: BillingPlan
	val user: MutableLiveData<User> = MutableLiveData()

	private val _planPriceAfterDiscount = MutableLiveData<PlanPriceAfterDiscount?>(null)
	val planPriceAfterDiscount: LiveData<PlanPriceAfterDiscount?>
		get() = _planPriceAfterDiscount
	
	private val _stripeKey = MutableLiveData<StripeKey>()
	val stripeKey: LiveData<StripeKey> = _stripeKey

	private val _state = MutableLiveData<NetworkResponse>()
	val state: LiveData<NetworkResponse> = _state

	init {
		loadUser()
	}

	/**
	 * A non-successful response leaves user unchanged; only exceptions are logged.
	 */
	private fun loadUser() {
		viewModelScope.launch {
			try {
				val response = OneXpApplication.api.getUser()
				if (response.isSuccessful) {
					user.value = response.body()
				}
			} catch (e: Exception) {
				Timber.e(e)
			}
		}
	}

	fun getStripeData(currency: String) {
		viewModelScope.launch {
			try {
				// Loading is posted first and is then replaced by exactly one of Success or Error.
				_state.value = NetworkResponse.Loading
				val body = BodyWithIdField(paymentPlan.id, currency)
				val response = OneXpApplication.api.fetchCoachSubscriptionStripeSetupIntent(body)
				if (response.isSuccessful) {
					// The key is set before Success, so an observer reacting to Success already
					// finds it.
					_stripeKey.value = response.body()
					_state.value = NetworkResponse.Success
				} else {
					_state.value = NetworkResponse.Error(response.errorBody()?.string())
				}
			} catch (e: Exception) {
				_state.value = NetworkResponse.Error(e.message)
				Timber.e(e)
			}
		}
	}

	fun getNewPriceAfterReduction(coupon: String) {
		viewModelScope.launch {
			try {
				val body = GetPlanDiscountBody(coupon, paymentPlan.id)
				val response = OneXpApplication.api.getPlanPriceAfterDiscount(body)
				// With Retrofit, an error response has a null body, so a rejected coupon also
				// resets the price to null.
				_planPriceAfterDiscount.value = response.body()
			} catch (e: Exception) {
				Timber.e(e)
				_planPriceAfterDiscount.value = null
			}
		}
	}
}
