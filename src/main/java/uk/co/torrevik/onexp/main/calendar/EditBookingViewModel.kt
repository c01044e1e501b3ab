/*
 * A Hilt view model that holds the two-way form fields for editing an existing booking, fills them
 * once from a Booking, then checks and sends them. updateBooking runs the checks one by one and
 * stops at the first one that fails; each failing check puts a matching error into state. When
 * every check passes, the save runs in viewModelScope and moves state to Loading, then to
 * BookingSaved or SavingError. Observers react to state and call setIdleState once they have
 * handled it. getClientTimeZoneWarning stands apart and compares a client's UTC offset with the
 * device's current offset.
 */
package uk.co.torrevik.onexp.main.calendar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.BookingEditRequest
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.dateToUtcCalendar
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import uk.co.torrevik.onexp.main.withZeroPrefix
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EditBookingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    private val _state: MutableLiveData<EditBookingState> = MutableLiveData(EditBookingState.Idle)
    val state: LiveData<EditBookingState> get() = _state

    /**
     * The booking whose id the edit request targets; it also serves as the fallback result when
     * the server sends no body.
     */
    private var bookingToEdit: Booking? = null
    val sessionType: MutableLiveData<SessionType?> = MutableLiveData(null)
    val date: MutableLiveData<String> = MutableLiveData("")
    val price: MutableLiveData<String> = MutableLiveData("")
    val notes: MutableLiveData<String> = MutableLiveData("")
    val isPaid: MutableLiveData<Boolean> = MutableLiveData(false)
    val time: MutableLiveData<String> = MutableLiveData("12:00")
    val clientIdsSet: MutableLiveData<Set<UserRead>> = MutableLiveData(setOf())

    fun setBookingToEdit(booking: Booking) {
        // Only the first call fills the fields and later calls are ignored, so values the user has
        // already changed are not overwritten by another call.
        if(this.bookingToEdit != null) return

        this.bookingToEdit = booking
        sessionType.value = booking.sessionType
        date.value = convertDate(booking.startDate, "yyyy-MM-dd")
        // Price is stored in hundredths as a decimal, so the division keeps the remainder: 1250
        // shows as "12.5".
        price.value = "${booking.price / 100}"
        notes.value = booking.note
        isPaid.value = booking.paid
        time.value = booking.startHour
        // If the booking has no user the set is empty, and a save then stops with
        // NoClientsSelected.
        clientIdsSet.value = setOfNotNull(booking.user)
    }

    fun updateBooking() {
        // The checks run in this order, so a missing session is reported before a bad date, price
        // or client list.
        val bookingToEdit = bookingToEdit ?: return
        val sessionId = getSessionIdIfValid() ?: return
        val dateTime = getDateTimeIfValid() ?: return
        val price = getPriceIfValid() ?: return
        val clientIds = getClientIdsListIfValid() ?: return

        viewModelScope.launch {
            _state.value = EditBookingState.Loading

            try {
                val response = OneXpApplication.api.editBooking(
                    bookingToEdit.id,
                    BookingEditRequest(
                        sessionId,
                        dateTime,
                        clientIds,
                        price,
                        notes.value,
                        isPaid.value ?: false
                    )
                )

                if (response.isSuccessful) {
                    // An empty success body still counts as saved, with the unchanged booking
                    // standing in as the result.
                    _state.value = EditBookingState.BookingSaved(response.body() ?: bookingToEdit)
                } else {
                    // The raw error body text becomes the message; the fixed text is used only
                    // when there is no error body.
                    val errorMessage = response.errorBody()?.string() ?: "There was an error while updating the booking"
                    _state.value = EditBookingState.SavingError(errorMessage)
                }
            } catch (e: Exception) {
                // A thrown exception with no message gives an empty message, and the exception is
                // passed on to SavingError.
                _state.value = EditBookingState.SavingError(e.localizedMessage ?: "", e)
            }
        }
    }

    private fun getDateTimeIfValid(): String? {
        try {
            // If no date was picked the string is " 12:00", which fails to parse and ends in
            // NoDateSelected through the catch below.
            val dateString = date.value + " " + time.value
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val dateResult = inputFormat.parse(dateString) ?: return null

            // A start time earlier than the current moment is rejected with EarlyDate, and nothing
            // is sent.
            if (dateResult < Date()) {
                _state.value = EditBookingState.EarlyDate
                return null
            }
            // The output adds seconds to the minute the user entered, for example 09:30 becomes
            // …09:30:00 before any shift made by dateToUtcCalendar.
            return outputFormat.format(dateToUtcCalendar(dateResult).timeInMillis)
        } catch (e: Exception) {
            Timber.e(e)
            _state.postValue(EditBookingState.NoDateSelected)
        }
        return null
    }

    private fun getSessionIdIfValid(): Int? {
        val sessionId = sessionType.value?.id
        if (sessionId == null) {
            _state.postValue(EditBookingState.NoSessionSelected)
        }
        return sessionId
    }

    // The entered price is sent in hundredths of the displayed unit
    private fun getPriceIfValid(): Double? {
        // "12.5" gives 12.5 and is sent as 1250.0; an empty or non-numeric entry gives null and
        // NoPriceSet.
        val priceValue = price.value?.toDoubleOrNull()
        if (priceValue == null) {
            _state.postValue(EditBookingState.NoPriceSet)
        }
        return priceValue?.times(100)
    }

    private fun getClientIdsListIfValid(): List<Int>? {
        // A null set is treated as empty, and only the user ids are sent.
        val clientIdsList = (clientIdsSet.value ?: emptySet()).map { it.id }

        if (clientIdsList.isEmpty()) {
            _state.postValue(EditBookingState.NoClientsSelected)
            return null
        }
        return clientIdsList
    }

    fun getClientTimeZoneWarning(client: UserRead): String? {
        val clientOffset = client.timezoneOffsetSeconds ?: return null
        val coachOffset = OffsetDateTime.now().offset.totalSeconds

        if (clientOffset == coachOffset) {
            return null
        }

        // Integer division drops any part of an hour: a client at +19800 s and a device at 0 gives
        // 5, and a 1800 s difference gives 0.
        val offsetDifferenceHours = (clientOffset - coachOffset) / 3600
        // The plural form is chosen from the absolute hour count, and the minutes part is always
        // built from 0.
        val differenceString = getAppContext().resources.getQuantityString(R.plurals.hour, offsetDifferenceHours.absoluteValue, "${offsetDifferenceHours.withZeroPrefix()}:${0.withZeroPrefix()}")

        // A difference of less than a whole hour gives 0 here, which is worded as "ahead".
        return if (offsetDifferenceHours >= 0) {
            getAppContext().getString(R.string.warning_client_hours_ahead_your_timezone, client.fullName, differenceString)
        } else {
            getAppContext().getString(R.string.warning_client_hours_behind_your_timezone, client.fullName, differenceString)
        }
    }

    /**
     * Call this after handling a one-off state such as SavingError or BookingSaved, so that
     * observers do not handle it again.
     */
    fun setIdleState() {
        _state.value = EditBookingState.Idle
    }

    interface EditBookingState {
        class SavingError(val errorMessage: String, val e: Exception? = null) : EditBookingState {
            init{
                // Runs each time a SavingError is created, including server error replies where e
                // is null.
                CrashlyticsTracker.reportException(e)
            }
        }
        object NoDateSelected : EditBookingState
        object NoSessionSelected : EditBookingState
        object NoPriceSet : EditBookingState
        object NoClientsSelected : EditBookingState
        object EarlyDate : EditBookingState
        object Idle : EditBookingState
        object Loading : EditBookingState
        class BookingSaved(val savedBooking: Booking) : EditBookingState
    }
}
