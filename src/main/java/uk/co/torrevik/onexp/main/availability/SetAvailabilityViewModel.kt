/*
 * Holds the form state for creating or editing one availability entry and sends it to the API.
 * Each field is a LiveData the screen binds to. When availabilityId is set, fetchAvailabilityData
 * fills the fields from the server. saveAvailabilityData validates them, builds an
 * AvailabilityBody, and creates a new entry or updates the existing one depending on whether
 * availabilityId is null. Progress and results reach the screen through state; setIdleState resets
 * it once a result has been handled. On construction a coroutine asks the API for the user to
 * decide userIsCoachInTeam.
 */
package uk.co.torrevik.onexp.main.availability

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.maltaisn.recurpicker.Recurrence
import com.maltaisn.recurpicker.format.RRuleFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.AvailabilityBody
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.dateToUtcCalendar
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SetAvailabilityViewModel @Inject constructor() : ViewModel() {

    sealed interface SetAvailabilityState {
        object Idle : SetAvailabilityState
        object Loading : SetAvailabilityState
        /**
         * The init block hands the exception, which may be null, to CrashlyticsTracker. So
         * constructing any Failure, including the fixed-message ones below, triggers that report.
         */
        class Failure(val message: String? = null, exception: Exception? = null) :
            SetAvailabilityState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object Success : SetAvailabilityState
        /**
         * Carries a string resource id rather than text so the screen can resolve the validation
         * message; the checks behind generateAvailabilityData are what set it.
         */
        class FieldError(@StringRes val errorMsgRes: Int) : SetAvailabilityState
    }

    private val _state =
        MutableLiveData<SetAvailabilityState>(SetAvailabilityState.Idle)
    /**
     * Exposes _state as read-only LiveData. Observers attached before this var is reassigned keep
     * watching the old object.
     */
    var state: LiveData<SetAvailabilityState> = _state

    // availability data
    val availabilityId = MutableLiveData<Int?>(null)
    val availabilityType = MutableLiveData<Availability.AvailabilityType?>(null)
    val startDate = MutableLiveData<Long?>()
    val endDate = MutableLiveData<Long?>()
    val recurEndDate = MutableLiveData<Long?>()
    val unavailabilityReason = MutableLiveData<String?>()
    val title = MutableLiveData<String?>("")
    /**
     * Starts at DEFAULT_COLOR for new entries. Fetched colours are normalised to carry a '#'
     * before being stored here.
     */
    val color = MutableLiveData<String?>(DEFAULT_COLOR)
    val location = MutableLiveData<SessionLocation?>()
    val sessionType = MutableLiveData<SessionType?>()
    val notes = MutableLiveData<String?>("")
    val attendees = MutableLiveData(emptyList<UserRead>())
    val visibleToTeam = MutableLiveData(true)
    val userIsCoachInTeam = MutableLiveData(false)
    val recurrence = MutableLiveData<Recurrence?>(null)

    init {
        getUserTeamStatus()
    }

    /**
     * Does nothing while availabilityId is null. A response with no body leaves every field
     * unchanged. Exceptions are only logged, so state is not moved to Failure on a failed load.
     */
    fun fetchAvailabilityData() {
        availabilityId.value?.let { id ->
            viewModelScope.launch {
                try {
                    OneXpApplication.api.getAvailability(id).body()?.let { response ->
                        availabilityType.value = response.status
                        startDate.value = response.startDate.time
                        endDate.value = response.endDate.time
                        recurEndDate.value = response.recurringEndDate?.time
                        unavailabilityReason.value = response.unavailableType
                        title.value = response.title
                        recurrence.value = getRecurrenceFromAvailability(response)
                        // The check looks for '#' anywhere, not only at the start. For example,
                        // "AEAEAE" becomes "#AEAEAE", while "#AEAEAE" is kept as is.
                        color.value = if (response.colour.contains("#"))
                            response.colour
                        else "#${response.colour}"
                        location.value = response.location
                        notes.value = response.note
                        sessionType.value = response.sessionType
                        visibleToTeam.value = response.visibleToTeam
                        // All attendees are fetched in one request, using offset 0 and limit
                        // Int.MAX_VALUE. A missing body yields an empty list instead of null.
                        attendees.value = OneXpApplication.api.getAvailabilityAttendees(
                            id = id,
                            limit = Int.MAX_VALUE,
                            offset = 0
                        )
                            .body()?.results
                            .orEmpty()
                            .map { it.user }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun getUserTeamStatus() {
        viewModelScope.launch {
            try {
                // The user counts as a coach in a team only if the fetched user has a team and the
                // stored user type is COACH. A missing body gives false, and an exception leaves
                // the initial false in place.
                userIsCoachInTeam.value = OneXpApplication.api.getUser().body()?.let {
                    it.team != null && OneXpApplication.sharedPrefs.userType == UserType.COACH
                } ?: false
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun saveAvailabilityData() {
        // A null result means validation failed and a FieldError has already been posted, so
        // nothing is sent.
        generateAvailabilityData()?.let {
            if (availabilityId.value == null) {
                createAvailability(availability = it)
            } else {
                updateAvailability(availability = it)
            }
        }
    }

    private fun createAvailability(availability: AvailabilityBody) {
        viewModelScope.launch {
            // Loading is set inside the coroutine before the request, so observers see it ahead of
            // Success or Failure.
            _state.value = SetAvailabilityState.Loading
            try {
                val response = OneXpApplication.api.createAvailability(availability)
                if (response.isSuccessful) {
                    _state.value = SetAvailabilityState.Success
                } else {
                    // An unsuccessful HTTP response gets a fixed message. A thrown exception
                    // instead passes its own message and is reported through Failure's init.
                    _state.value =
                        SetAvailabilityState.Failure(message = "There was an error while creating availability")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = SetAvailabilityState.Failure(message = e.message, exception = e)
            }
        }
    }

    private fun updateAvailability(availability: AvailabilityBody) {
        viewModelScope.launch {
            _state.value = SetAvailabilityState.Loading
            try {
                val response = OneXpApplication.api.updateAvailability(
                    id = availabilityId.value ?: return@launch,
                    availabilityBody = availability
                )
                if (response.isSuccessful) {
                    _state.value = SetAvailabilityState.Success
                } else {
                    _state.value =
                        SetAvailabilityState.Failure(message = "There was an error while updating availability")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = SetAvailabilityState.Failure(
                    message = e.message.toString(),
                    exception = e
                )
            }
        }
    }

    /**
     * Checks run in order: type, start, end, recurring end, then ordering. The first one that
     * fails returns null and leaves its FieldError as the state, so only one message shows at a
     * time. The recurrence is formatted to an RRULE string before any check.
     */
    private fun generateAvailabilityData(): AvailabilityBody? = run {
        val freq = recurrence.value?.let {
            val rruleFormatter = RRuleFormatter()
            rruleFormatter.format(it)
        }
        // Because run is inline, these returns exit generateAvailabilityData itself rather than
        // only the lambda.
        val type = getAvailabilityTypeIfValid() ?: return null
        val start = getStartDateIfValid() ?: return null
        val end = getEndDateIfValid() ?: return null
        val recurEnd = getRecurEndDateIfValid() ?: return null
        if (!endDateIsAfterStartDate()) {
            _state.value = SetAvailabilityState.FieldError(
                R.string.please_select_end_date_comes_after_start_date
            )
            null
        } else {
            // Some fields depend on the chosen type. sessionType is sent only for
            // AvailableForSessionType, while title and unavailableType are sent only for
            // Unavailable; otherwise they are null whatever the form holds.
            AvailabilityBody(
                id = availabilityId.value,
                sessionType = if (type == Availability.AvailabilityType.AvailableForSessionType)
                    sessionType.value
                else null,
                status = type,
                startDate = start,
                endDate = end,
                locationID = location.value?.id,
                unavailableType = if (type == Availability.AvailabilityType.Unavailable)
                    unavailabilityReason.value
                else null,
                visibleToTeam = visibleToTeam.value == true,
                colour = color.value.orEmpty(),
                title = if (type == Availability.AvailabilityType.Unavailable)
                    title.value
                else null,
                note = notes.value,
                recurrencesString = freq,
                recurringEndDate = recurEnd,
                attendees = attendees.value.orEmpty().map { it.id }
            )
        }
    }

    private fun getAvailabilityTypeIfValid(): Availability.AvailabilityType? =
        availabilityType.value.also {
            if (it == null)
                _state.value = SetAvailabilityState.FieldError(
                    R.string.please_select_availability_type
                )
        }

    private fun getStartDateIfValid(): String? = try {
        startDate.value.let {
            // A missing value is thrown so it takes the same catch path as a formatting failure
            // and produces one FieldError.
            if (it != null) getUtcDate(it) else throw Exception("No start date")
        }
    } catch (_: Exception) {
        _state.value = SetAvailabilityState.FieldError(
            R.string.please_provide_start_date
        )
        null
    }

    private fun getEndDateIfValid(): String? = try {
        endDate.value.let {
            if (it != null) getUtcDate(it) else throw Exception("No end date")
        }
    } catch (_: Exception) {
        _state.value = SetAvailabilityState.FieldError(
            R.string.please_provide_end_date
        )
        null
    }

    private fun getRecurEndDateIfValid(): String? = try {
        if (recurrence.value == null) {
            // With no recurrence, the current time is sent as the recurring end date, so this
            // check never fails in that case.
            getUtcDate(System.currentTimeMillis())
        } else {
            recurEndDate.value.let {
                if (it != null) getUtcDate(it) else throw Exception("No recurring date")
            }
        }
    } catch (_: Exception) {
        _state.value = SetAvailabilityState.FieldError(
            R.string.please_provide_recurring_end_date
        )
        null
    }

    /**
     * Compares raw millisecond values. Equal start and end fail, so a zero-length entry is
     * rejected. A missing value counts as 0, though earlier checks already reject missing dates.
     */
    private fun endDateIsAfterStartDate(): Boolean = (endDate.value ?: 0) > (startDate.value ?: 0)

    internal fun getRecurrenceFromAvailability(availability: Availability): Recurrence? =
        try {
            // A missing recurrence string is parsed as an empty one. Any parse exception yields
            // null, so the entry still loads without a recurrence.
            RRuleFormatter().parse(availability.recurrencesString.orEmpty())
        } catch (e: Exception) {
            null
        }

    /**
     * Converts the timestamp with dateToUtcCalendar, then formats its millis in the "yyyy-MM-dd
     * HH:mm:ss" pattern: 24-hour clock, seconds, and no zone suffix. SimpleDateFormat applies the
     * device's default time zone and the default locale's digits.
     */
    private fun getUtcDate(dateTimestamp: Long): String {
        val calendar = dateToUtcCalendar(Date(dateTimestamp))
        val outputFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        return outputFormat.format(calendar.timeInMillis)
    }

    /**
     * Called by the screen after it has consumed Success, Failure or FieldError, so the same
     * result is not handled again.
     */
    fun setIdleState() {
        _state.value = SetAvailabilityState.Idle
    }

    companion object {
        /**
         * Initial value for color and the fallback shade for new entries.
         */
        const val DEFAULT_COLOR = "#AEAEAE"
    }

}
