/*
 * Backs a form for editing one coaching session type, with each form field held as its own
 * LiveData so the screen can bind to it in both directions. Setting sessionId to a non-null value
 * starts a fetch from the API, and the result fills every field. saveSessionChanges reads the
 * fields back, builds a SessionType and sends the update. The outcome of a load or a save is
 * reported through state, which the screen should put back to Idle with setIdleState once it has
 * handled it. Cancellation charges are shown as localized labels, and two helpers turn them into
 * API values and back.
 */
package uk.co.torrevik.onexp.main.session

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EditSessionViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Starts as Idle. A failed load moves it to SessionNotFound, and a save moves it to
     * SessionSaved or UpdateError.
     */
    private val _state = MutableLiveData<EditSessionTypeState>(EditSessionTypeState.Idle)
    val state: LiveData<EditSessionTypeState> = _state

    /**
     * SessionType ID.
     * The Id will be used to trigger / initialise loading sessions from backend.
     */
    val sessionId = MutableLiveData<Int?>(null)

    /**
     * coach and userRead are copied from the loaded session and sent back unchanged on save. Until
     * a load succeeds they stay null and -1.
     */
    private var coach: CoachingPractice? = null
    private var userRead : Int = -1

    val name = MutableLiveData("")
    val colour = MutableLiveData("-26624")
    val active = MutableLiveData(false)
    val specificTimeSlot = MutableLiveData(false)
    val duration = MutableLiveData("1")
    val bufferBefore = MutableLiveData("1")
    val bufferAfter = MutableLiveData("1")
    val price = MutableLiveData("")
    val currency = MutableLiveData(OneXpApplication.sharedPrefs.currency)
    val inAppPayments = MutableLiveData(SessionType.InAppPaymentOption.Yes.value)
    val slots = MutableLiveData("1")
    val allowCancellation = MutableLiveData(false)
    val cancellationDays = MutableLiveData("1")
    /**
     * These defaults must equal the label strings that stringToChargeOption compares against, or
     * saving them sends "".
     */
    val cancellationCharge72 = MutableLiveData(getString(R.string.no_charge))
    val cancellationCharge24 = MutableLiveData(getString(R.string.half_charge))
    val location = MutableLiveData<SessionLocation?>(null)
    val liveStream = MutableLiveData(false)
    val equipment = MutableLiveData(false)


    //region initialise ViewModel, Actions etc...
    init {
        listenToSessionIdChanges()
    }

    private fun listenToSessionIdChanges() {
        viewModelScope.launch {
            // asFlow first emits the current value, which starts as null and is skipped. The block
            // returns as soon as the fetch is launched, and the fetch then runs in its own job.
            sessionId.asFlow().collectLatest {
                it?.let {
                    getSessionTypeById(it)
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher, which is why the fields can be set directly
     * through value.
     */
    private fun getSessionTypeById(id: Int) = viewModelScope.launch {
        try {
            val sessionType = OneXpApplication.api.getCoachSessionType(id).body()

            // With Retrofit, body() is null for a non-success response or an empty body, so both
            // cases are reported as SessionNotFound.
            if (sessionType == null) {
                _state.postValue(EditSessionTypeState.SessionNotFound)
                return@launch
            }

            coach = sessionType.coach
            userRead = sessionType.user
            name.value = sessionType.name
            colour.value = sessionType.colour
            active.value = sessionType.active
            specificTimeSlot.value = sessionType.requiresSpecificTimeslot
            duration.value = sessionType.duration.toString()
            bufferBefore.value = sessionType.timeBefore.toString()
            bufferAfter.value = sessionType.timeAfter.toString()
            // Prices are held in minor units, so divide by 100 for display. Any remainder is kept:
            // 1250 shows as "12.5", and saving it again sends 1250.
            price.value = sessionType.priceForEditing
            currency.value = sessionType.currency
            inAppPayments.value = sessionType.inAppPaymentOption
            slots.value = sessionType.groupSlots.toString()
            allowCancellation.value = sessionType.allowCancellation
            cancellationDays.value = sessionType.cancellationBoundaryDays.toString()
            // An API value that matches none of the three charge options is shown as "".
            cancellationCharge72.value = chargeOptionToString(sessionType.cancellationSeventyTwoHours)
            cancellationCharge24.value = chargeOptionToString(sessionType.cancellationTwentyFourHours)
            liveStream.value = sessionType.isLiveStream
            equipment.value = sessionType.isEquipment
            location.value = sessionType.location

        } catch (ex: Exception) {
            Timber.e(ex)
            _state.setValue(EditSessionTypeState.SessionNotFound)
        }
    }

    /**
     * A blank or non-numeric entry falls back to a default: duration 1, buffers 0, group slots 1
     * and cancellation days 1.
     */
    fun saveSessionChanges() {

        //region types
        val id = sessionId.value ?: 1
        val name = name.value.toString()
        val colour = colour.value ?: "#AEAEAE"
        val active = active.value == true
        val specificTimeSlot = specificTimeSlot.value == true
        val duration = duration.value?.toIntOrNull() ?: 1
        val bufferBefore = bufferBefore.value?.toIntOrNull() ?: 0
        val bufferAfter = bufferAfter.value?.toIntOrNull() ?: 0
        // The reverse of the load step: "12" is sent as 1200 and "12.50" as 1250. A blank or
        // non-numeric entry is sent as 0.
        val price = price.value?.toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0
        val inAppPaymentOption = inAppPayments.value.toString()
        // Any option other than No counts as in-app payment. For example, Yes gives true.
        val inAppPayment = inAppPayments.value.toString() != SessionType.InAppPaymentOption.No.value
        val groupSlots = slots.value?.toIntOrNull() ?: 1
        val allowCancellation = allowCancellation.value == true
        val cancellationBoundaryDays = cancellationDays.value?.toIntOrNull() ?: 1
        // Turns the shown label back into its API value. A label that matches none of the three
        // gives "".
        val cancellationSeventyTwo = cancellationCharge72.value?.let { stringToChargeOption(it) }.toString()
        val cancellationTwentyFour = cancellationCharge24.value?.let { stringToChargeOption(it) }.toString()
        val liveStream = liveStream.value == true
        val equipped = equipment.value == true
        val currency = currency.value.toString()
        val locationId = location.value?.id
        //endregion

        val sessionType = SessionType(id, name, active, specificTimeSlot,
            coach, userRead, locationId, null, duration, bufferBefore, bufferAfter,
            equipped, null, price, allowCancellation, cancellationBoundaryDays,
            cancellationTwentyFour, inAppPayment, cancellationSeventyTwo,
            groupSlots, false, liveStream, null, null,
            colour, inAppPaymentOption, currency
        )

        // Every value is read before this launch, so edits made after save is tapped do not change
        // the request.
        viewModelScope.launch {

            try {
                val response = OneXpApplication.api.updateSessionType(sessionType.id ?: 0, sessionType)

                if (response.isSuccessful) {
                    _state.postValue(EditSessionTypeState.SessionSaved)
                } else {
                    // A non-success response becomes an exception that carries a localized
                    // message, so the screen handles it the same way as a thrown error.
                    _state.postValue(EditSessionTypeState.UpdateError(Exception(getString(R.string.session_update_failed))))
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(EditSessionTypeState.UpdateError(ex))
            }
        }

    }

    /**
     * LiveData gives its last value to each new observer. Without this reset, a SessionSaved or an
     * error would be handled again when the screen observes it once more.
     */
    fun setIdleState() {
        _state.value = EditSessionTypeState.Idle
    }

    //endregion

    //region helper methods
    private fun stringToChargeOption(chargeText: String): String {
        // This is the inverse of chargeOptionToString. For example, the full_charge label maps to
        // FullCharge.value, and that value maps back to the same label.
        return if (chargeText == getString(R.string.full_charge)) SessionType.CancellationCharges.FullCharge.value
        else if (chargeText == getString(R.string.half_charge)) SessionType.CancellationCharges.HalfCharge.value
        else if (chargeText == getString(R.string.no_charge)) SessionType.CancellationCharges.NoCharge.value
        else ""
    }

    private fun chargeOptionToString(chargeOption: String): String {
        return if (chargeOption == SessionType.CancellationCharges.FullCharge.value) getString(R.string.full_charge)
        else if (chargeOption == SessionType.CancellationCharges.HalfCharge.value) getString(R.string.half_charge)
        else if (chargeOption == SessionType.CancellationCharges.NoCharge.value) getString(R.string.no_charge)
        else ""
    }
    //endregion

    //region view model state
    sealed interface EditSessionTypeState {
        object Idle : EditSessionTypeState
        object SessionSaved : EditSessionTypeState
        object UserNotFound : EditSessionTypeState
        /**
         * Creating an UpdateError reports its exception to Crashlytics right away. Each instance
         * created, for a failed response or a thrown exception, is reported once.
         */
        class UpdateError(val e: Exception) : EditSessionTypeState { init { CrashlyticsTracker.reportException(e) } }
        object SessionNotFound : EditSessionTypeState
        object UserIsNotCoach : EditSessionTypeState
        object NameIsInvalid : EditSessionTypeState
    }
    //endregion

}
