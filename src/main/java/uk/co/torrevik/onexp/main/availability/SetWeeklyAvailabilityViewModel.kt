/*
 * Backs a weekly availability form: for each day it exposes a Boolean flag plus start and end time
 * strings as public mutable LiveData that the form reads and writes. Building the ViewModel
 * immediately fetches the saved week and copies each returned field into the matching LiveData, so
 * the form opens prefilled. createWeeklyAvailability reads those same LiveData back into a
 * WeekAvailability, posts it, and reports progress and outcome through state.
 */
package uk.co.torrevik.onexp.main.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import javax.inject.Inject

import uk.co.torrevik.onexp.api.apimodels.WeekAvailability
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SetWeeklyAvailabilityViewModel @Inject constructor() : ViewModel() {

    /**
     * Each day has three values: the flag and its two time strings. They stay null until the fetch
     * fills them or the form sets them, and whatever they hold at save time, null included, is
     * sent as it is.
     */
    val monday = MutableLiveData<Boolean>()
    val mondayStartTime = MutableLiveData<String>()
    val mondayEndTime = MutableLiveData<String>()

    val tuesday = MutableLiveData<Boolean>()
    val tuesdayStartTime = MutableLiveData<String>()
    val tuesdayEndTime = MutableLiveData<String>()

    val wednesday = MutableLiveData<Boolean>()
    val wednesdayStartTime = MutableLiveData<String>()
    val wednesdayEndTime = MutableLiveData<String>()

    val thursday = MutableLiveData<Boolean>()
    val thursdayStartTime = MutableLiveData<String>()
    val thursdayEndTime = MutableLiveData<String>()

    val friday = MutableLiveData<Boolean>()
    val fridayStartTime = MutableLiveData<String>()
    val fridayEndTime = MutableLiveData<String>()

    val saturday = MutableLiveData<Boolean>()
    val saturdayStartTime = MutableLiveData<String>()
    val saturdayEndTime = MutableLiveData<String>()

    val sunday = MutableLiveData<Boolean>()
    val sundayStartTime = MutableLiveData<String>()
    val sundayEndTime = MutableLiveData<String>()

    private val _availableWeekList = MutableLiveData<WeekAvailability>()
    /**
     * The initial fetch never sets Loading or Success, so observers get a value from it only when
     * it fails.
     */
    private val _state = MutableLiveData<WeeklyAvailabilityState>()
    val state: LiveData<WeeklyAvailabilityState> get() = _state

    sealed class WeeklyAvailabilityState {
        object Loading : WeeklyAvailabilityState()
        object Success : WeeklyAvailabilityState()

        /**
         * Constructing an Error reports its exception to CrashlyticsTracker. Every Error created,
         * including one with only a message and a null exception, makes that call.
         */
        class Error(val message: String? = null, exception: Exception? = null) :
            WeeklyAvailabilityState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object Default : WeeklyAvailabilityState()
    }

    /**
     * Starts the fetch as soon as the ViewModel is built, so no caller has to trigger it. The
     * request runs in viewModelScope and is cancelled if the ViewModel is cleared first.
     */
    init {
        getWeeklyAvailability()
    }

    private fun getWeeklyAvailability() {
        viewModelScope.launch {
            try {

                // Any exception thrown by the call, such as a network failure, skips the field
                // copying and goes to the catch below.
                val response = OneXpApplication.api.getAvailableWeek()
                if (response.isSuccessful) {
                    _availableWeekList.value = response.body()
                    // A missing body clears every field
                    val body = response.body()
                    monday.value = body?.monday
                    mondayStartTime.value = body?.mondayStartTime
                    mondayEndTime.value = body?.mondayEndTime

                    tuesday.value = body?.tuesday
                    tuesdayStartTime.value = body?.tuesdayStartTime
                    tuesdayEndTime.value = body?.tuesdayEndTime

                    wednesday.value = body?.wednesday
                    wednesdayStartTime.value = body?.wednesdayStartTime
                    wednesdayEndTime.value = body?.wednesdayEndTime

                    thursday.value = body?.thursday
                    thursdayStartTime.value = body?.thursdayStartTime
                    thursdayEndTime.value = body?.thursdayEndTime

                    friday.value = body?.friday
                    fridayStartTime.value = body?.fridayStartTime
                    fridayEndTime.value = body?.fridayEndTime

                    saturday.value = body?.saturday
                    saturdayStartTime.value = body?.saturdayStartTime
                    saturdayEndTime.value = body?.saturdayEndTime

                    sunday.value = body?.sunday
                    sundayStartTime.value = body?.sundayStartTime
                    sundayEndTime.value = body?.sundayEndTime


                } else {
                    // A non-2xx response leaves every day field as it was and only publishes an
                    // Error with a fixed message.
                    _state.value = WeeklyAvailabilityState.Error(
                        "There was an error while getting Weekly Availability"
                    )
                }

            } catch (e: Exception) {
                Timber.e(e)
                _state.value = WeeklyAvailabilityState.Error(e.message, e)
            }
        }
    }

    fun createWeeklyAvailability() {
        viewModelScope.launch {
            try {
                // Loading is published before the request so observers can show progress. Success
                // or Error replaces it once the call returns or throws.
                _state.value = WeeklyAvailabilityState.Loading
                val api = OneXpApplication.api
                // The arguments are positional: the seven day flags come first, Monday to Sunday,
                // then the start and end time for each day in the same order. Any change to the
                // constructor must keep this order in step.
                val availability = WeekAvailability(
                    monday.value,
                    tuesday.value,
                    wednesday.value,
                    thursday.value,
                    friday.value,
                    saturday.value,
                    sunday.value,
                    mondayStartTime.value,
                    mondayEndTime.value,
                    tuesdayStartTime.value,
                    tuesdayEndTime.value,
                    wednesdayStartTime.value,
                    wednesdayEndTime.value,
                    thursdayStartTime.value,
                    thursdayEndTime.value,
                    fridayStartTime.value,
                    fridayEndTime.value,
                    saturdayStartTime.value,
                    saturdayEndTime.value,
                    sundayStartTime.value,
                    sundayEndTime.value)

                val response = api.addAvailableWeek(availability)

                if (response.isSuccessful) {
                    _state.value = WeeklyAvailabilityState.Success
                } else {
                    _state.value = WeeklyAvailabilityState.Error("There was an error while creating Weekly Availability")

                }

            } catch (e: Exception) {
                _state.value = WeeklyAvailabilityState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
