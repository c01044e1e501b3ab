/*
 * Holds the form fields for creating or editing a monthly or one-off package and submits them
 * through OneXpApplication.api, publishing progress in state. Each submit method first parses the
 * text fields into a PackageRequest, then sets Loading and picks the edit or create endpoint by
 * isEditing. On success it sets Success, tracks an event from the still-filled fields and then
 * clears them. Any thrown exception, including a null field or non-numeric text, becomes an Error
 * state.
 */
package uk.co.torrevik.onexp.main.packages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.models.PackageRequest
import uk.co.torrevik.onexp.api.models.PackageSessionType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.AppTracker
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import uk.co.torrevik.onexp.main.tracking.TrackingEvent
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreatePackageViewModel @Inject constructor(
    private val appTracker: AppTracker,
) : ViewModel() {
    /**
     * Numeric fields are kept as text and parsed with toInt only at submit, so an empty value or
     * text like "12.5" throws NumberFormatException, which the submit methods turn into an Error
     * state.
     */
    val name = MutableLiveData("")
    val minutes = MutableLiveData("")
    val price = MutableLiveData("")
    val currency = MutableLiveData("")
    /**
     * Starts with no value, so it stays null until a session type is chosen; null makes
     * createOneOffPackage send the plain quantity request.
     */
    val sessionType = MutableLiveData<SessionType>()
    val description = MutableLiveData("")
    val durationDays = MutableLiveData("")
    /**
     * Only read when isEditing is true, where it is passed to the edit endpoints, so both must be
     * set before submitting an edit.
     */
    var id = 0
    val state = MutableLiveData<CreatePackageState>()
    var isEditing = false

    fun createMonthlyPackage() {
        viewModelScope.launch {
            try {
                // The request is built before Loading is set, so a parse failure goes straight to
                // Error without a Loading state. The monthly request carries no durationDays or
                // session types.
                val requestModel = PackageRequest(
                    name = name.value!!,
                    price = price.value!!.toInt(),
                    active = true,
                    currency = currency.value!!,
                    description = description.value!!,
                    quantity = minutes.value!!.toInt()
                )
                state.value = CreatePackageState.Loading
                // The same request body goes to either endpoint; only the call and the extra id
                // differ.
                val response: Response<ResponseBody> = if (isEditing) {
                    OneXpApplication.api.editMonthlyPackage(
                        id,
                        requestModel
                    )
                } else {
                    OneXpApplication.api.createMonthlyPackages(
                        requestModel
                    )
                }
                if (response.isSuccessful) {
                    state.value = CreatePackageState.Success
                    Timber.d("New package created")
                    trackSubscriptionEvent(TrackingEvent.SubscriptionMonthly)
                    emptyPackageFields()
                } else {
                    // A non-successful response carries a fixed message and no exception, so the
                    // Error passes a null exception to the crash reporter.
                    state.value = CreatePackageState.Error("There was an error while creating monthly package")
                }
            } catch (e: Exception) {
                // e.message may be null, for example for the NullPointerException thrown by a !!
                // on a field that was set to null.
                state.value = CreatePackageState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun createOneOffPackage() {
        viewModelScope.launch {
            try {
                // With a session type chosen, minutes becomes the quantity of that single session
                // type; without one it is sent as the package quantity instead.
                val packageSessionRequestModel = if(sessionType.value != null) {
                   // Read once so the id and name sent both come from the same selection.
                   val st = sessionType.value!!
                    PackageRequest(
                        name = name.value!!,
                        price = price.value!!.toInt(),
                        active = true,
                        currency = currency.value!!,
                        description = description.value!!,
                        sessionTypes = listOf(
                            PackageSessionType(
                             id = st.id,
                            quantity = minutes.value!!.toInt(),
                            name = st.name
                        ))
                        ,
                        durationDays = durationDays.value!!.toInt(),
                    )
                }
                else PackageRequest(
                    name = name.value!!,
                    price = price.value!!.toInt(),
                    active = true,
                    currency = currency.value!!,
                    description = description.value!!,
                    durationDays = durationDays.value!!.toInt(),
                    quantity = minutes.value!!.toInt()
                )
                state.value = CreatePackageState.Loading
                val response: Response<ResponseBody> = if (isEditing) {
                    OneXpApplication.api.editOneoffPackage(
                        id,
                        packageSessionRequestModel
                    )
                } else {
                    OneXpApplication.api.createOneOffPackages(
                        packageSessionRequestModel
                    )
                }
                if (response.isSuccessful) {
                    state.value = CreatePackageState.Success
                    // Track before the fields are cleared so the event carries the package data
                    trackSubscriptionEvent(TrackingEvent.SubscriptionAnnual)
                    emptyPackageFields()
                    Timber.d("New package created")
                } else state.value =
                    CreatePackageState.Error("There was an error while creating one off package")
            } catch (e: Exception) {
                Timber.e(e)
                state.value = CreatePackageState.Error(e.message, e)
            }
        }
    }

    /**
     * Also resets sessionType to null, so the next one-off submit sends the plain quantity request
     * unless a session type is chosen again.
     */
    fun emptyPackageFields() {
        name.value = ""
        minutes.value = ""
        price.value = ""
        currency.value = ""
        sessionType.value = null
        description.value = ""
        durationDays.value = ""
    }

    /**
     * Clears the text fields but leaves sessionType, id and isEditing as they are.
     */
    fun prepareEditFields() {
        name.value =""
        minutes.value = ""
        price.value = ""
        currency.value = ""
        description.value = ""
        durationDays.value = ""
    }

    /**
     * Values are read with !!, which passes for the empty strings set by the clearing methods.
     * minutes and price are already strings, so toString returns the same text.
     */
    private fun trackSubscriptionEvent(event: TrackingEvent) {
        appTracker.trackEvent(
            event,
            mapOf(
                "name" to name.value!!,
                "quantity" to minutes.value!!.toString(),
                "price" to price.value!!.toString(),
                "currency" to currency.value!!,
                "description" to description.value!!
            )
        )
    }
    /**
     * state has no value until the first submit; the submit methods set only Success, Loading and
     * Error.
     */
    sealed class CreatePackageState{
        object Success: CreatePackageState()
        object Loading: CreatePackageState()
        /**
         * The report is made in init, so every Error construction reports, including those with a
         * null exception.
         */
        class Error(val message: String? = null, exception: Exception? = null):CreatePackageState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
        object Default: CreatePackageState()
    }

}
