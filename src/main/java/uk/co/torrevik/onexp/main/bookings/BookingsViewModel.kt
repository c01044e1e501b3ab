/*
 * Holds the bookings screen's choices as LiveData: session, coach, day and time. It fetches from
 * the app API the days open for the chosen session, then the hours open on the chosen day. It also
 * builds a warning when the coach's UTC offset differs from the device's. The fetches read
 * selectedSession, and selectedDay for the hours, so those must be set before calling. If one is
 * missing, the request is skipped and the list it cleared stays empty. Request and parse failures
 * are only logged with Timber.
 */
package uk.co.torrevik.onexp.main.bookings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.withZeroPrefix
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BookingsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    val keyboardVisible = MutableLiveData(false)
    val selectedSession = MutableLiveData<SessionType?>(null)
    val selectedCoach = MutableLiveData<CoachingPractice?>(null)
    val availableHourList = MutableLiveData<List<String>>()
    val availableDayList = MutableLiveData<List<LocalDate>>()
    val previouslySelectedDay = MutableLiveData<LocalDate?>(null)
    val selectedDay = MutableLiveData<LocalDate?>(null)
    val selectedTime = MutableLiveData<String?>(null)
    /**
     * Filled while mapping the hours response, so it keeps the timezone of the last availability
     * entry.
     */
    var coachTz: String? = null


    fun getAvailableHours() {
        // Both values are cleared synchronously before the request starts, so hours from an
        // earlier day never show while a new request is pending.
        selectedTime.value = null
        availableHourList.value = emptyList()

        viewModelScope.launch {
            try {
                val sessionTypeId = selectedSession.value?.id ?: return@launch
                val date = selectedDay.value?.toString() ?: return@launch

                val response = OneXpApplication.api.getCoachAvailability(sessionTypeId, date)
                // A null body becomes an empty list.
                availableHourList.value = response.body()?.map { bookingAvailability ->
                    this@BookingsViewModel.coachTz = bookingAvailability.coachTimezone
                    bookingAvailability.dateString
                } ?: emptyList()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun getAvailableDays(date: LocalDate) {
        availableDayList.value = emptyList()

        viewModelScope.launch {
            try {
                val sessionTypeId = selectedSession.value?.id ?: return@launch
                val response =
                    OneXpApplication.api.getAvailabilityBySessionTypeId(sessionTypeId, date.toString())

                // The pattern matches the ISO form that LocalDate.toString sends in the request.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

                // Entries that fail to parse are logged and dropped, so one bad string doesn't
                // empty the whole list.
                availableDayList.value = response.body()
                    ?.mapNotNull { date ->
                        runCatching {
                            LocalDate.parse(date, formatter)
                        }.onFailure {
                            Timber.e(it)
                        }.getOrNull()
                    } ?: emptyList()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun getTimeZoneWarningText(): String? {
        // Returns no warning when no coach is chosen or the coach has no stored offset.
        val coach = selectedCoach.value ?: return null
        val coachingOffset = coach.timezoneOffsetSeconds ?: return null
        // The device's offset comes from the system default zone at this moment, so it follows
        // daylight saving.
        val currentDate = OffsetDateTime.now()

        val cachedOffsets = coachingOffset

        val currentOffsetInSeconds = currentDate.offset.totalSeconds

        // Coach and current user are in same timezone
        if (cachedOffsets == currentOffsetInSeconds) {
            return null
        }

        // Integer division truncates toward zero: a coach at +5:30 against a user at +1:00 gives
        // 16200 / 3600 = 4 hours, and the remaining seconds give the 30 minutes.
        val secondDifFromClient = cachedOffsets - currentOffsetInSeconds
        val hourDifFromClient = secondDifFromClient / 3600
        // The minutes are forced positive while the hours keep the sign. For example, -5400
        // seconds gives -1 hours and, from abs(-1800) / 60, 30 minutes.
        val minuteDifFromClient = abs(secondDifFromClient % 3600) / 60

        // The plural form is chosen by the absolute hour count, so a zero-hour difference such as
        // 0:30 uses the quantity rule for zero.
        val ifIsItLaterString = with(AndroidExtensions) { this@BookingsViewModel.getAppContext() }.resources.getQuantityString(
            R.plurals.hour, abs(hourDifFromClient),
            "${hourDifFromClient.withZeroPrefix()}:${
                minuteDifFromClient.withZeroPrefix()
            }",
        )

        // The direction follows the full difference in seconds, so offsets under an hour apart
        // are still reported as ahead or behind correctly.
        val warningTextResId = if (secondDifFromClient >= 0) {
            R.string.warning_client_hours_ahead_your_timezone
        } else {
            R.string.warning_client_hours_behind_your_timezone
        }

        // The string gets the coach's name, the coach's timezone label and the hours phrase built
        // above, in that order.
        return with(AndroidExtensions) { this@BookingsViewModel.getAppContext() }.getString(
            warningTextResId,
            coach.name, coach.timezone, ifIsItLaterString
        )
    }
}
