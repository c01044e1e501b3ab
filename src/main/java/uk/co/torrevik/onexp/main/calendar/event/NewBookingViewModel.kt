/*
 * Collects the inputs of a new coaching booking form as observable fields and turns them into one
 * create-booking request. saveBooking runs the validators in a fixed order: session type, date and
 * time, price, then clients. Each validator posts its own NewBookingState and returns null, which
 * stops the save at the first failure. Only when all four pass is the request sent, to another
 * coach's endpoint when a coach is selected or to the caller's own coach endpoint otherwise. The
 * state LiveData carries every outcome to the screen, and setIdleState resets it once the screen
 * has handled it.
 */
package uk.co.torrevik.onexp.main.calendar.event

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

import kotlin.math.abs

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachBookingCreateRequest
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.dateToUtcCalendar
import uk.co.torrevik.onexp.main.withZeroPrefix
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewBookingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    private var selectedCoach: CoachingPractice? = null
    private val _state = MutableLiveData<NewBookingState>()
    val state: LiveData<NewBookingState> = _state
    val sessionType = MutableLiveData<SessionType?>(null)
    val date = MutableLiveData("")
    val price = MutableLiveData("")
    val notes = MutableLiveData("")
    val isPaid = MutableLiveData(false)
    /**
     * Defaults to noon, and during validation is joined to date as "yyyy-MM-dd HH:mm".
     */
    val time = MutableLiveData("12:00")
    /**
     * Holds the chosen client objects, and being a set it never stores an equal client twice.
     */
    val clientIdsSet = MutableLiveData<Set<UserRead>>(setOf())

    fun getSelectedCoach(): CoachingPractice? = selectedCoach
    fun setSelectedCoach(practice: CoachingPractice?) {
        selectedCoach = practice
    }
    fun selectAnotherCoach(coach: CoachingPractice?) {
        selectedCoach = coach
    }

    fun saveBooking() {
        viewModelScope.launch {
            // Because the checks run in this order, only the first failing check's state is
            // posted; with no session type and no clients, for example, only NoSessionSelected
            // appears.
            val sessionId = getSessionIdIfValid() ?: return@launch
            val dateTimeRequest = getDateTimeIfValid() ?: return@launch
            val priceDouble = getPriceIfValid() ?: return@launch
            val clientIds = getClientIdsListIfValid() ?: return@launch
            val request = CoachBookingCreateRequest(
                sessionType = sessionId,
                date = dateTimeRequest,
                note = notes.value,
                clientIds = clientIds.toList(),
                paid = isPaid.value == true,
                price = priceDouble
            )
            try {
                val response =
                   // If selected coach is not null, we are booking as a client of other coach
                    selectedCoach?.id?.let {
                        OneXpApplication.api.createBookingToOther(it, request)
                    } ?:
                    // Else, we are booking as a coach
                    OneXpApplication.api.createBookingAsCoach(request)
                // A response that is not successful gets a generic message, while a thrown
                // exception is logged and its own message is passed on, or an empty string when it
                // has none.
                if (response.isSuccessful) {
                    _state.value = NewBookingState.EventBookingSaved
                } else _state.value =
                    NewBookingState.SavingError("There was an error saving the booking")

            } catch (exception: Exception) {
                Timber.e(exception)
                _state.value =
                    NewBookingState.SavingError(exception.message ?: "", exception)
            }
        }
    }

    /**
     * Parses the local date and time with the default locale and rejects any moment earlier than
     * now. An accepted value is converted through dateToUtcCalendar and reformatted with seconds
     * in Locale.US, so a selection such as "2030-05-01 09:30" comes back as a UTC string ending in
     * ":00" seconds.
     */
    private fun getDateTimeIfValid(): String? {
        try {
            val dateString = "${date.value} ${time.value}"
            val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(dateString)
                ?: return null
            // A past time posts EarlyDate and stops. A text that cannot be parsed, such as an
            // empty date giving " 12:00", throws and is reported as NoDateSelected.
            if (dateTime < Date()) {
                _state.value = NewBookingState.EarlyDate
                return null
            } else {
                val dateToUtcMillis = dateToUtcCalendar(dateTime).timeInMillis
                return SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                ).format(dateToUtcMillis) ?: return null
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.postValue(NewBookingState.NoDateSelected)
        }
        return null
    }

    private fun getSessionIdIfValid() = sessionType.value?.id ?: run {
        _state.postValue(NewBookingState.NoSessionSelected)
        null
    }

    /**
     * Converts the price text to hundredths, so "12.5" becomes 1250.0. Empty or non-numeric text
     * posts NoPriceSet instead.
     */
    private fun getPriceIfValid() = price.value?.toDoubleOrNull()?.run {
        this * 100
    } ?: run {
        _state.postValue(NewBookingState.NoPriceSet)
        null
    }

    /**
     * An empty or null selection posts NoClientsSelected, so every sent request carries at least
     * one client id.
     */
    private fun getClientIdsListIfValid(): List<Int>? {
        val clientIdsList = clientIdsSet.value?.map { it.id } ?: listOf()
        if (clientIdsList.isEmpty()) {
            _state.postValue(NewBookingState.NoClientsSelected)
            return null
        } else {
            return clientIdsList
        }
    }

    fun removeClientFromSelection(useRead: UserRead) {
        // Removing a client that is not in the set leaves it unchanged, and a null current value
        // becomes an empty set.
        clientIdsSet.value = (clientIdsSet.value?.minus(useRead)) ?: setOf()
    }

    fun addClientToSelection(useRead: UserRead) {
        clientIdsSet.value = clientIdsSet.value?.plus(useRead) ?: setOf()
    }

    fun setIdleState() {
        _state.value = NewBookingState.Idle
    }

    /**
     * Returns a warning when the client's stored offset differs from the device's current offset,
     * and null when the two are equal or the client has none. The hour difference uses integer
     * division, so a client at +19800 s against a device at 0 gives 5 and the half hour is
     * dropped. That number is formatted with a zero-minute part and used for the plural choice by
     * its absolute value. Zero or positive differences use the "ahead" text and negative ones the
     * "behind" text.
     */
    fun getClientTimeZoneWarning(client: UserRead): String? {
        client.timezoneOffsetSeconds?.let { clientOffset ->
            val currentOffset = OffsetDateTime.now().offset.totalSeconds
            if (clientOffset == currentOffset) {
                return null
            } else {
                val hourDiff = (clientOffset - currentOffset) / 3600
                val hourDiffString = getAppContext().resources.getQuantityString(
                    R.plurals.hour,
                    abs(hourDiff),
                    "${hourDiff.withZeroPrefix()}:${0.withZeroPrefix()}"
                )
                return if (hourDiff >= 0) {
                    getAppContext().getString(
                        R.string.warning_client_hours_ahead_your_timezone,
                        client.fullName,
                        hourDiffString
                    )
                } else {
                    getAppContext().getString(
                        R.string.warning_client_hours_behind_your_timezone,
                        client.fullName,
                        hourDiffString
                    )
                }
            }
        }
        return null
    }

    /**
     * Outcomes the screen reacts to. All of them are singletons except SavingError, which carries
     * a message and an optional cause.
     */
    sealed interface NewBookingState {
        object Idle : NewBookingState
        object EarlyDate : NewBookingState
        object NoDateSelected : NewBookingState
        object NoSessionSelected : NewBookingState
        object NoPriceSet : NewBookingState
        object NoClientsSelected : NewBookingState
        object EventBookingSaved : NewBookingState
        class SavingError(val errorMessage: String, val e: java.lang.Exception? = null) :
            NewBookingState
    }
}
