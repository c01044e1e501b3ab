/*
 * Backs the upcoming-booking detail screen by running booking API calls in viewModelScope and
 * publishing each call's progress through its own LiveData. Cancelling, starting a live stream,
 * requesting payment and marking as paid each post Loading, then Success or Error. Every Error
 * subtype calls CrashlyticsTracker.reportException when it is constructed, so building an Error
 * also reports it. getTimeZoneWarningText only reads eventList, so a caller must set that field
 * before asking for the text.
 */
package uk.co.torrevik.onexp.main.calendar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.LiveStreamStartRequest
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UpcomingBookingDetailViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    /**
     * Set by cancelSession and put back to Default by setDefaultCancellationState.
     */
    private val _cancellationState = MutableLiveData<CancelBookingState>()
    val cancellationState: LiveData<CancelBookingState>
        get() = _cancellationState
    private val _requestPaymentStatus = MutableLiveData<RequestPaymentState>()
    val requestPaymentStatus: LiveData<RequestPaymentState>
        get() = _requestPaymentStatus
    private val _markAsPaidStatus = MutableLiveData<MarkAsPaidStatus>()
    val markAsPaidStatus: LiveData<MarkAsPaidStatus>
        get() = _markAsPaidStatus
    /**
     * Public and writable; getTimeZoneWarningText returns null until this holds an EventList with
     * a booking.
     */
    val eventList: MutableLiveData<EventList?> = MutableLiveData()
    private val _startBookingState = MutableLiveData<StartBookingState>()
    /**
     * Exposes the MutableLiveData itself, so observers can also write to it, unlike the other
     * three read-only properties.
     */
    val startBookingState: MutableLiveData<StartBookingState>
        get() = _startBookingState

    /**
     * A successful response gives Success, and any other response gives a fixed Error text. A
     * thrown exception gives an Error built from e.message.toString(), so a null message becomes
     * the text "null".
     */
    fun cancelSession(id: Int) {
        viewModelScope.launch {
            // Set before the try block, so observers see Loading even when the call throws at
            // once.
            _cancellationState.value = CancelBookingState.Loading
            try {
                val response = OneXpApplication.api.cancelSession(id)
                if (response.isSuccessful) {
                    _cancellationState.value = CancelBookingState.Success
                    // Leaves the coroutine so the generic Error assignment below does not
                    // overwrite Success.
                    return@launch
                }
                _cancellationState.value =
                    CancelBookingState.Error("There was an error canceling the session")
            } catch (e: Exception) {
                _cancellationState.value = CancelBookingState.Error(e.message.toString(), e)
                Timber.e(e)
            }
        }
    }

    /**
     * Sends a start request with both client and group null and publishes the returned
     * LiveStreamJoinResponse.
     */
    fun startLiveSession() {
        viewModelScope.launch {
            try {
                _startBookingState.value = StartBookingState.Loading
                val response = OneXpApplication.api.startLiveStream(
                    LiveStreamStartRequest(
                        client = null,
                        group = null
                    )
                )
                if (response.isSuccessful) {
                    // If a successful response has no body, the !! throws inside the try, and the
                    // catch turns it into an Error.
                    _startBookingState.value = StartBookingState.Success(response.body()!!)
                    Timber.d(
                        "Starting new live session.. body " + response.body()
                    )

                    return@launch
                }
                _startBookingState.value =
                    StartBookingState.Error("There was an error starting a live session")
            } catch (e: Exception) {
                _startBookingState.value = StartBookingState.Error(e.message.toString(), e)
                Timber.e(e)
            }
        }
    }

    /**
     * Same Loading, Success or Error flow as cancelSession, applied to requestClientPayment.
     */
    fun requestPayment(id: Int) {
        viewModelScope.launch {
            _requestPaymentStatus.value = RequestPaymentState.Loading
            try {
                val response =
                    OneXpApplication.api.requestClientPayment(id)
                if (response.isSuccessful) {
                    _requestPaymentStatus.value = RequestPaymentState.Success
                    return@launch
                }
                _requestPaymentStatus.value =
                    RequestPaymentState.Error("There was an error requesting a payment ")
            } catch (e: Exception) {
                _requestPaymentStatus.value = RequestPaymentState.Error(e.message.toString(), e)
                Timber.e(e)
            }
        }
    }

    /**
     * Same flow again, for the markAsPaid endpoint.
     */
    fun markAsPaid(id: Int) {
        viewModelScope.launch {
            _markAsPaidStatus.value = MarkAsPaidStatus.Loading
            try {
                val response =
                    OneXpApplication.api.markAsPaid(id)
                if (response.isSuccessful) {
                    _markAsPaidStatus.value = MarkAsPaidStatus.Success
                    return@launch
                }
                _markAsPaidStatus.value =
                    MarkAsPaidStatus.Error("There was an error marking as paid")
            } catch (e: Exception) {
                _markAsPaidStatus.value = MarkAsPaidStatus.Error(e.message.toString(), e)
                Timber.e(e)
            }
        }
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread; after this call, observers
     * receive Default instead of the last result.
     */
    fun setDefaultCancellationState() {
        _cancellationState.setValue(CancelBookingState.Default)
    }

    /**
     * Moves the booking start by the other party's UTC offset minus the device's current offset.
     * For example, with a device at +3600 and the other party at +18000, the difference is 14400,
     * so the start instant shifts four hours later before it is formatted.
     */
    fun getTimeZoneWarningText(): String? {
        val eventList = this.eventList.value ?: return null
        val booking = eventList.booking ?: return null
        val bookingStartDate = booking.startDate
        // A coach sees the booking user's offset, and any other user type sees the coach's offset.
        val timeZoneOffset: Int? = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            booking.user?.timezoneOffsetSeconds
        } else {
            booking.coach?.timezoneOffsetSeconds
        }
        // Taken for the present moment, not for the booking date.
        val currentTimeZoneOffset = OffsetDateTime.now().offset.totalSeconds
        if (timeZoneOffset != null) {
            val timeZoneDiff = timeZoneOffset - currentTimeZoneOffset
            val bookingStartDateAdjustedValue =
                bookingStartDate.toInstant().epochSecond + timeZoneDiff
            val bookingStartDateAdjustedMillis = bookingStartDateAdjustedValue * 1000
            val bookingDateString =
                convertDate(
                    Date(bookingStartDateAdjustedMillis),
                    "dd MMM yyyy HH:mm"
                )
            // CLIENT gets the coach-time-zone string, and every other user type gets the
            // client-time-zone string.
            return if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                getAppContext().getString(
                    R.string.start_date_coach_time_zone,
                    bookingDateString
                )
            } else {
                getAppContext().getString(
                    R.string.start_date_client_time_zone,
                    bookingDateString
                )
            }
        } else {
            // No text when the other party's offset is missing.
            return null
        }

    }

    /**
     * A plain interface rather than sealed, and its Error requires a non-null message, unlike the
     * other three state types.
     */
    interface CancelBookingState {
        object Default : CancelBookingState
        object Success : CancelBookingState
        object Loading : CancelBookingState
        /**
         * The exception is only a constructor parameter, not a stored property; it is reported and
         * then not kept.
         */
        class Error(val message: String, exception: Exception? = null) : CancelBookingState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    /**
     * The Error message may be null here, though requestPayment always supplies one.
     */
    sealed class RequestPaymentState {
        object Default : RequestPaymentState()
        object Success : RequestPaymentState()
        object Loading : RequestPaymentState()
        class Error(val message: String? = null, exception: Exception? = null) :
            RequestPaymentState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    /**
     * Published by markAsPaid, following the same pattern as RequestPaymentState.
     */
    sealed class MarkAsPaidStatus {
        object Default : MarkAsPaidStatus()
        object Success : MarkAsPaidStatus()
        object Loading : MarkAsPaidStatus()
        class Error(val message: String? = null, exception: Exception? = null) :
            MarkAsPaidStatus() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    sealed class StartBookingState {
        object Default : StartBookingState()
        /**
         * Only this Success carries data, namely the body of the start-live-stream response.
         */
        class Success(val response: LiveStreamJoinResponse) : StartBookingState()
        object Loading : StartBookingState()
        /**
         * Passes the caught exception, or null for an unsuccessful response, to reportException at
         * construction.
         */
        class Error(val message: String? = null, exception: Exception? = null) : StartBookingState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }
}
