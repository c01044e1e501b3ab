/*
 * Holds the booking form's inputs (coach, session, start date, discount code and notes) as
 * LiveData that callers set, then turns them into a booking request to the app's API.
 * getStripeData reports progress on state. It then either publishes the returned payment intent on
 * stripeKey, for a paid booking, or sets successNoPayment when no payment is needed. getUtcDate
 * and getTimeZoneWarningText both parse the same date string to build display text. clearData
 * empties stripeKey again.
 */
package uk.co.torrevik.onexp.main.bookings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.BookingBody
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.dateToUtcCalendar
import uk.co.torrevik.onexp.app.toLocalDateTimeOrNull
import uk.co.torrevik.onexp.main.zeroIfNull
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BookingPaymentViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Starts as false, so observers see a hidden keyboard until something sets it.
     */
    val keyboardVisible = MutableLiveData(false)

    val coach = MutableLiveData<CoachingPractice>()
    val session = MutableLiveData<SessionType>()
    val date = MutableLiveData<String>()
    val discountCode = MutableLiveData<String>()
    val notes = MutableLiveData<String>()

    private val _stripeKey = MutableLiveData<StripeKey?>()
    val stripeKey: LiveData<StripeKey?> = _stripeKey

    private val _state: MutableLiveData<NetworkResponse> = MutableLiveData()
    val state: LiveData<NetworkResponse> = _state

    private val _successNoPayment = MutableLiveData<Boolean?>()
    val successNoPayment: LiveData<Boolean?> = _successNoPayment

    fun getStripeData() {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            val code = discountCode.value ?: ""
            // The outer date property is named explicitly because the local val of the same name
            // shadows it inside this block.
            val date = this@BookingPaymentViewModel.date.value ?: return@launch

            try {
                val api = OneXpApplication.api

                val response = api.createBookingStripeInfo(
                    BookingBody(
                        sessionType = session.value?.id.toString(),
                        startDate = date,
                        note = notes.value ?: "",
                        discountCode = code
                    )
                )
                // A successful response only means the booking call worked; whether Stripe is
                // needed is decided from both the response and the session.
                if (response.isSuccessful) {
                    val payIntent = response.body()?.paymentIntent
                    val noPayPayment = session.value?.inAppPaymentOption == "No"
                    // A price under 1 counts as free, so a price of 0, or a missing price read as
                    // zero, skips payment.
                    val noCost = session.value?.price.zeroIfNull() < 1
                    // No payment intent, in-app payment disabled or free session: booking needs no payment
                    val error =
                        payIntent?.paymentIntent == null || noPayPayment || noCost
                    // In this branch state is left at Loading, so callers must watch
                    // successNoPayment rather than state to finish a free booking.
                    if (error) {
                        _successNoPayment.value = true
                    } else {
                        _stripeKey.value = payIntent
                        _state.value = NetworkResponse.Success
                    }
                } else {
                    // Uses the server's error body text when present and falls back to a fixed
                    // message otherwise.
                    val errorMessage =
                        response.errorBody()?.string() ?: "There was an error getting Stripe data"
                    _state.value = NetworkResponse.Error(errorMessage)
                }
            } catch (e: Exception) {
                // Keeps the exception as well as its message, so observers can inspect the cause.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Parses the stored date with the microsecond pattern and converts it through
     * dateToUtcCalendar. It formats the result as "yyyy-MM-dd HH:mm:ss". Any parse or format
     * failure is logged and returns null, including a missing date, which is parsed as an empty
     * string.
     */
    fun getUtcDate(): String? { return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault())
        val date = sdf.parse(date.value ?: "")
        val calendar = date?.let { dateToUtcCalendar(it) }
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(calendar?.timeInMillis ?: return null)
    } catch (e: Exception) {
        Timber.e(e); null
    } }

    fun getTimeZoneWarningText(): String? {
        // Without a coach offset there is nothing to compare, so no warning is shown.
        val offset = coach.value?.timezoneOffsetSeconds ?: return null

        val localOffset = OffsetDateTime.now().offset.totalSeconds
        if (offset == localOffset) return null

        // Adding this difference moves the local start time into the coach's zone. For example, a
        // coach at +3600 and a device at 0 give 3600, so 10:00 becomes 11:00.
        val timeZoneOffset = offset - localOffset


        val time = date.value?.toLocalDateTimeOrNull()?.plusSeconds(timeZoneOffset.toLong())
            ?: return null
        val formattedDate = time.format(DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm"))
        return getAppContext().getString(R.string.start_date_coach_time_zone, formattedDate)
    }

    /**
     * Nulls the key so that stripeKey observers no longer see the previous payment intent.
     */
    fun clearData() {
        _stripeKey.value = null
    }
}
