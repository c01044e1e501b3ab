/*
 * Keeps the loaded monthly packages and reports every outcome to the screen through one LiveData
 * of MonthlyPackagesState values. getMonthlyPackages pages through the server list and stores the
 * running result in packageList. updateMonthlyPackage later searches that list and patches it,
 * while getStripeDataForMonthlyPackage fetches payment keys on its own. Each call runs in
 * viewModelScope and mostly ends in a result state or Failure, and setIdleState resets the state
 * afterwards.
 */
package uk.co.torrevik.onexp.main.packages

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MonthlyPackageBody
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.api.models.PackageUpdateRequest
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

class MonthlyPackagesViewModel(app: Application) : AndroidViewModel(app) {

    private val _state = MutableLiveData<MonthlyPackagesState>(MonthlyPackagesState.Idle)
    val state: LiveData<MonthlyPackagesState> = _state

    private var packageList: List<Package> = emptyList()

    /**
     * Selected coach, used to load packages when the user is not a coach
     */
    var selectedCoachId: Int? = null

    fun getMonthlyPackages(refreshData: Boolean) {
        // Drops any call made while a page is loading, including one asking for a refresh, so page
        // requests never overlap.
        if (state.value is MonthlyPackagesState.Loading) {
            return
        }
        viewModelScope.launch {
            try {
                _state.value = MonthlyPackagesState.Loading
                // On refresh the offset restarts at zero; otherwise it is the count already held,
                // e.g. after two full pages of 30 the next request uses offset 60.
                val _packageList = if (refreshData) {
                    emptyList()
                } else {
                    packageList
                }

                // Coaches load their own packages; other users need selectedCoachId, and without
                // it the load returns to Idle with no request sent.
                val packageResponse = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                    OneXpApplication.api.getMonthlyPackages(PACKAGE_PER_PAGE, _packageList.size)
                } else {
                    val coachId = selectedCoachId

                    if (coachId == null) {
                        _state.value = MonthlyPackagesState.Idle
                        return@launch
                    }
                    OneXpApplication.api.getMonthlyPackagesById(coachId, PACKAGE_PER_PAGE, _packageList.size)
                }

                // A missing body counts as an empty page, not a failure.
                val receivedPackages = packageResponse.body()?.results ?: emptyList()
                packageList = _packageList + receivedPackages

                _state.value = if (refreshData) {
                    MonthlyPackagesState.PackagesRefreshed(packageList)
                } else {
                    // newItemsSize is the size of this page alone, e.g. 12 for a short last page,
                    // while newList holds every package loaded so far.
                    MonthlyPackagesState.AdditionalPackagesLoaded(packageList, receivedPackages.size)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = MonthlyPackagesState.Failure(e.localizedMessage, e)
            }
        }
    }

    fun getStripeDataForMonthlyPackage(packageId: Int) {
        viewModelScope.launch {
            _state.value = MonthlyPackagesState.LoadingStripeData
            try {
                //Block is executing for package details response
                val packageDetailsResponse = OneXpApplication.api.packageStripeInfoMonthly(MonthlyPackageBody(packageId))
                val stripeKey = packageDetailsResponse.body()

                // A successful status with no body is still a failure, shown with a local message
                // instead of server text.
                if (packageDetailsResponse.isSuccessful && stripeKey != null) {
                    _state.value = MonthlyPackagesState.StripeKeyLoaded(stripeKey)
                } else {
                    _state.value = MonthlyPackagesState.Failure(getString(R.string.cant_load_payment_details))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = MonthlyPackagesState.Failure(e.localizedMessage, e)
            }
        }
    }

    fun updateMonthlyPackage(packageId: Int) {
        viewModelScope.launch {
            try {
                // Only packages already in packageList can be toggled; an unknown id ends the call
                // without any state change.
                val packageToUpdate = packageList.find { it.id == packageId } ?: return@launch
                // Sends the opposite of the current active flag, so repeated calls flip the
                // package back and forth.
                val packageUpdateRequest = PackageUpdateRequest(!packageToUpdate.active, null)
                val packageResponse = OneXpApplication.api.updateMonthlyPackage(packageId, packageUpdateRequest)
                val updatedPackage = packageResponse.body()

                if (updatedPackage != null) {
                    val packages = packageList.toMutableList()
                    // Puts the server's version at the old entry's position, keeping the list
                    // order, and builds a new list instead of changing the old one.
                    packages[packages.indexOf(packageToUpdate)] = updatedPackage
                    packageList = packages
                    // changedPackage is the instance from before the toggle, so its active field
                    // still shows the old value.
                    _state.value = MonthlyPackagesState.PackageActiveStatusChanged(packageList,
                            packageToUpdate)
                } else {
                    _state.value = MonthlyPackagesState.Failure(getString(R.string.couldnt_update_package))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = MonthlyPackagesState.Failure(e.localizedMessage, e)
            }
        }
    }

    fun setIdleState() {
        _state.value = MonthlyPackagesState.Idle
    }

    interface MonthlyPackagesState {
        object Idle : MonthlyPackagesState

        object Loading : MonthlyPackagesState
        object LoadingStripeData : MonthlyPackagesState
        class StripeKeyLoaded(val key: StripeKey) : MonthlyPackagesState

        /**
         * Creating a Failure reports the exception to crash tracking right away; the exception is
         * not kept as a property.
         */
        class Failure(val msg: String?, exception: Exception? = null) : MonthlyPackagesState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class AdditionalPackagesLoaded(val newList: List<Package>, val newItemsSize: Int) : MonthlyPackagesState
        class PackagesRefreshed(val newList: List<Package>) : MonthlyPackagesState
        class PackageActiveStatusChanged(val newList: List<Package>, val changedPackage: Package) : MonthlyPackagesState
    }

    companion object {
        const val PACKAGE_PER_PAGE = 30
    }

}
