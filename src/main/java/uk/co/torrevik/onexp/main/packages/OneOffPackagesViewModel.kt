/*
 * Keeps a paged list of one-off packages, handles payment-key lookup and active-status toggling
 * for them, and reports each outcome through one LiveData state. Each public method launches a
 * coroutine in viewModelScope. That coroutine sets a progress state, calls the API, and then
 * replaces the state with a result or a Failure. All three list operations share the private
 * packageList: paging appends to it, a refresh replaces it, and a toggle swaps one entry, so the
 * next page's offset is always its current size. Coach users load their own packages, while other
 * users need selectedCoachId set first.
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
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.PackageUpdateRequest
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

class OneOffPackagesViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * States that change the list carry the whole current list, so an observer can replace its
     * data instead of merging.
     */
    sealed interface OneOffPackagesState{
        object Idle : OneOffPackagesState
        object Loading: OneOffPackagesState
        class PackagesRefreshed(val newList: List<Package>) : OneOffPackagesState
        class PackageActiveStatusChanged(val newList: List<Package>, val changedPackage: Package) : OneOffPackagesState
        class AdditionalPackagesLoaded(val newList: List<Package>, val newItemsSize: Int) : OneOffPackagesState
        object LoadingStripeData : OneOffPackagesState
        class StripeKeyLoaded(val key: StripeKey) : OneOffPackagesState
        /**
         * Constructing a Failure also reports the exception to the crash tracker, so creating one
         * has a side effect.
         */
        class Failure(val msg: String?, exception: Exception? = null): OneOffPackagesState{
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    /**
     * Starting at Idle lets the first getOneOffPackages call pass its Loading guard.
     */
    private val _state = MutableLiveData<OneOffPackagesState>(OneOffPackagesState.Idle)
    val state: LiveData<OneOffPackagesState> = _state

    //This is our "local" list with packages. We change it on page loads or package updates
    private var packageList: List<Package> = emptyList()

    /**
     * Only the non-coach branch of getOneOffPackages reads this.
     */
    var selectedCoachId: Int? = null

    fun getOneOffPackages(refreshData: Boolean){
        // This drops the call while a page load is in flight. Only Loading blocks it, and
        // LoadingStripeData does not.
        if(state.value is OneOffPackagesState.Loading) return

        viewModelScope.launch {
            try{
                _state.value = OneOffPackagesState.Loading

                val coachId = selectedCoachId
                // A refresh restarts at offset 0 and discards the cached list. Otherwise the
                // offset is the number already held: with 60 items cached, the request asks for 30
                // starting at 60.
                val itemsForRetrieval = if(refreshData)
                    emptyList()
                else
                    packageList

                val pagedResponse =
                    if(OneXpApplication.sharedPrefs.userType == UserType.COACH){
                         OneXpApplication.api.getOneOffPackages(PACKAGE_PER_PAGE, itemsForRetrieval.size)
                    }else{
                        // A non-coach with no coach chosen has nothing to load, so the state
                        // returns to Idle instead of staying on Loading.
                        if(coachId == null){
                            _state.value = OneOffPackagesState.Idle
                            return@launch
                        }
                        OneXpApplication.api.getOneOffPackagesById(coachId, PACKAGE_PER_PAGE, itemsForRetrieval.size)
                    }

                // A null body counts as an empty page, so the call still ends in a success state
                // with zero new items.
                val newItems  = pagedResponse.body()?.results ?: emptyList()
                packageList = itemsForRetrieval  + newItems

                _state.value =
                    if(refreshData)
                        OneOffPackagesState.PackagesRefreshed(packageList)
                    else
                        OneOffPackagesState.AdditionalPackagesLoaded(packageList, newItems.size)

            }catch (e: Exception){
                Timber.e(e)
                _state.value = OneOffPackagesState.Failure(e.localizedMessage, e)
            }
        }
    }

    fun getStripeDataForOneOffPackage(packageId: Int){
        viewModelScope.launch {
            // This state is separate from Loading, so a payment fetch does not block page loads.
            _state.value = OneOffPackagesState.LoadingStripeData
            try {
                val apiCall = OneXpApplication.api.packageStripeInfoOneOff(packageId)
                val stripeKey = apiCall.body()
                // Both checks are needed, because a successful response can still carry a null
                // body.
                if(apiCall.isSuccessful && (stripeKey != null)){
                    _state.value = OneOffPackagesState.StripeKeyLoaded(stripeKey)

                }else{
                    _state.value = OneOffPackagesState.Failure(getString(R.string.cant_load_payment_details))
                }
            }catch (e: Exception){
                Timber.e(e)
                _state.value = OneOffPackagesState.Failure(e.localizedMessage, e)
            }
        }
    }

    fun updateOneOffPackage(packageId: Int){
        viewModelScope.launch {

            try {
                // An id not in the cached list is ignored, and the state is left unchanged.
                val packageToUpdate = packageList.firstOrNull{it.id == packageId} ?: return@launch

                val packageTypeId = packageToUpdate.sessionType?.id
                // The request sends the inverse of the cached active flag, so each call toggles
                // it.
                val request = PackageUpdateRequest(!packageToUpdate.active, packageTypeId)
                val apiResponse = OneXpApplication.api.updateOneoffPackage(packageId, request)
                val updatedPackage = apiResponse.body()

                if(updatedPackage != null){
                    val updatedItems = packageList.toMutableList()
                    val elementIndex = updatedItems.indexOf(packageToUpdate)
                    // The server's returned package replaces the cached entry in place, which
                    // keeps the list order.
                    updatedItems[elementIndex] = updatedPackage
                    this@OneOffPackagesViewModel.packageList = updatedItems

                    // changedPackage is the pre-update object, so its active flag still holds the
                    // old value.
                    _state.value = OneOffPackagesState.PackageActiveStatusChanged(packageList, packageToUpdate)
                }else{
                    _state.value = OneOffPackagesState.Failure(getString(R.string.couldnt_update_package))
                }
            }
            catch (e: Exception){
                Timber.e(e)
                _state.value = OneOffPackagesState.Failure(e.localizedMessage, e)
            }
        }
    }

    /**
     * LiveData redelivers its last value to new observers, so resetting to Idle stops a handled
     * result from being seen again.
     */
    fun setIdleState(){
        _state.value = OneOffPackagesState.Idle
    }

    //Companion
    companion object{
        /**
         * Each request asks for this many items, but the next offset grows by the number actually
         * received.
         */
        const val PACKAGE_PER_PAGE = 30
    }
}
