/*
 * Holds the state of the coach package screen. On creation it fetches billing plans from the app's
 * API and publishes only the non-annual ones through billingPlanList. The screen writes
 * packageState and currency itself. cancelAccount sends a cancel request in the view model's scope
 * and then runs the caller's callback.
 */
package uk.co.torrevik.onexp.onboarding.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.app.OneXpApplication

class CoachPackageViewModel : ViewModel() {

	val packageState: MutableLiveData<BillingPlan?> = MutableLiveData(null)

	val currency: MutableLiveData<String> = MutableLiveData("GBP")

	private val _billingPlanList = MutableLiveData<List<BillingPlan>>()
	val billingPlanList: LiveData<List<BillingPlan>> = _billingPlanList

	init {
		getBillingPlan()
	}

	private fun getBillingPlan() {
		viewModelScope.launch {
			try {
				val response = OneXpApplication.api.getBillingPlans()
				if (response.isSuccessful) {
					// Only monthly plans are offered here
					val packages = response.body()?.results?.filter { !it.annual }
					// A null body or null results list sets the value to null. An unsuccessful
					// response leaves the previous value as it was.
					_billingPlanList.value = packages
				}
			} catch (e: Exception) {
				Timber.e(e)
			}
		}
	}

	fun cancelAccount(onDone: () -> Unit) {

		viewModelScope.launch {
			try {
				val result = OneXpApplication.api.cancelAccount()
				Timber.d("Result $result")
			} catch (e: Exception) {
				Timber.e(e)
			}
			// This runs after the request whether it returned or threw, so the caller's callback
			// fires in both cases.
			onDone()
		}
	}

}
