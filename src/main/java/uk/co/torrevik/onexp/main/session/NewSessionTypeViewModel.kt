/*
 * Holds the form state and save logic for creating a new session type. On construction it loads
 * the current user on the IO dispatcher and keeps that user and their coaching practice in plain
 * fields, which createSessionType later reads. A save requested before that load finishes is
 * therefore answered with UserNotFound. createSessionType checks its input, builds a SessionType
 * from the form values plus the selected location, sends it to the API and reports the outcome
 * through the state LiveData. setIdleState resets that state to Idle once a result has been
 * handled.
 */
package uk.co.torrevik.onexp.main.session

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewSessionTypeViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    /**
     * Holds the latest outcome; validation failures are posted with postValue, while API results
     * are set directly, which is allowed because viewModelScope runs on the main thread.
     */
    val state = MutableLiveData<NewSessionTypeState>()
    var currentUser: User? = null
    var currentCoach: CoachingPractice? = null

    /**
     * The selected session location; its id goes into the new SessionType, and a null location
     * leaves locationId null.
     */
    var location = MutableLiveData<SessionLocation?>(null)
    val colour = MutableLiveData("")

    init {
        // The field starts as an empty string and is replaced here with a fixed hex colour before
        // the constructor returns.
        colour.value = "#AEAEAE"
        viewModelScope.launch {
            getCurrentUser()
        }
    }

    private suspend fun getCurrentUser() {
        withContext(Dispatchers.IO) {
            try {
                val getUserResponse = OneXpApplication.api.getUser()
                if (getUserResponse.isSuccessful) {
                    currentUser = getUserResponse.body()
                }

                // This runs even when the request fails, so a failed first load leaves both the
                // user and the coach null.
                currentCoach = currentUser?.coachingPractice
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    suspend fun coachHasStripeConnected(): Boolean {
        try {
            val res = OneXpApplication.api.getStripeConnectAccount()
            // A null body or a null connected flag counts as not connected; exceptions are logged
            // and also yield false.
            return res.body()?.connected ?: false
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    fun createSessionType(
      name: String,
      active: Boolean,
      specificTimeSlot: Boolean,
      duration: Int,
      time_before: Int,
      time_after: Int,
      is_equipment: Boolean,
      price: Int,
      allow_cancellation: Boolean,
      cancellation_boundary_days: Int,
      cancellation_twenty_four_hours: String,
      cancellation_seventy_two_hours: String,
      group_slots: Int,
      is_live_stream: Boolean,
      colour: String,
      in_app_payment_option: String,
      currency: String
    ) {
        // Checks run in the order name, user, coach, and the first failure posts its state and
        // ends the coroutine without calling the API. The colour parameter shadows the colour
        // field, so the saved colour comes from the argument, not the LiveData.
        viewModelScope.launch {
            try {
                if (name.isBlank()) {
                    state.postValue(NewSessionTypeState.NameIsInvalid)
                    return@launch
                }

                val userId = currentUser?.id
                if (userId == null) {
                    state.postValue(NewSessionTypeState.UserNotFound)
                    return@launch
                }

                val coach = currentCoach
                if (coach == null) {
                    state.postValue(NewSessionTypeState.UserIsNotCoach)
                    return@launch
                }
                // inAppPayment is false only when the option string equals No.value and true for
                // any other string; the raw option string is also sent as inAppPaymentOption.
                val newSessionType = SessionType(
                  name = name,
                  active = active,
                  requiresSpecificTimeslot = specificTimeSlot,
                  user = userId,
                  coach = coach,
                  locationId = location.value?.id,
                  duration = duration,
                  timeBefore = time_before,
                  timeAfter = time_after,
                  isEquipment = is_equipment,
                  price = price,
                  allowCancellation = allow_cancellation,
                  cancellationBoundaryDays = cancellation_boundary_days,
                  cancellationTwentyFourHours = toChargeOption(cancellation_twenty_four_hours),
                  cancellationSeventyTwoHours = toChargeOption(cancellation_seventy_two_hours),
                  inAppPayment = in_app_payment_option != SessionType.InAppPaymentOption.No.value,
                  groupSlots = group_slots,
                  isLiveStream = is_live_stream,
                  colour = colour,
                  inAppPaymentOption = in_app_payment_option,
                  currency = currency
                )

                val res = OneXpApplication.api.createSessionType(newSessionType)
                if (res.isSuccessful) {
                    Timber.d("Session created successfully")
                    state.value = NewSessionTypeState.SessionSaved
                } else {
                    // An unsuccessful response becomes a SavingError whose exception message is
                    // the error body text.
                    state.value = NewSessionTypeState.SavingError(Exception(res.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Timber.e(e)
                state.value = NewSessionTypeState.SavingError(e)
            }
        }
    }

    fun setIdleState() {
        state.value = NewSessionTypeState.Idle
    }

    // Maps a displayed cancellation charge label to its API value.
    internal fun toChargeOption(option: String): String {
        // The argument is compared with the localised string resources, so it must be the exact
        // displayed label. For example, the half-charge label returns HalfCharge.value, and any
        // unmatched text returns an empty string.
        return when (option) {
            getString(R.string.full_charge) -> SessionType.CancellationCharges.FullCharge.value
            getString(R.string.half_charge) -> SessionType.CancellationCharges.HalfCharge.value
            getString(R.string.no_charge) -> SessionType.CancellationCharges.NoCharge.value
            else -> ""
        }
    }

    interface NewSessionTypeState {
        class SavingError(val e: java.lang.Exception) : NewSessionTypeState {
            init {
                // Constructing a SavingError reports the exception, so every instance sends one
                // report as soon as it is created.
                CrashlyticsTracker.reportException(e)
            }
        }

        object UserNotFound : NewSessionTypeState
        object NameIsInvalid : NewSessionTypeState
        object UserIsNotCoach : NewSessionTypeState
        object SessionSaved : NewSessionTypeState
        object Idle : NewSessionTypeState
    }
}
