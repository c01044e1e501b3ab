/*
 * Backs a settings screen: it validates a receipt form and posts it as an expense, downloads or
 * emails a zip of receipts, loads subscription and billing details, fetches a Stripe key and links
 * or unlinks an external calendar. Each request runs in viewModelScope on its own coroutine. Any
 * failed request writes an Error to the shared settingState, so a later failure replaces whatever
 * state an earlier call left there. Successful results go either into settingState or into a
 * dedicated LiveData such as subscription, billing, stripeKey, calendarUrl or
 * disconnectCalendarResponse.
 */
package uk.co.torrevik.onexp.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Billing
import uk.co.torrevik.onexp.api.apimodels.Expense
import uk.co.torrevik.onexp.api.apimodels.Subscription
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * One state stream is shared by every request and by form validation; it starts as Default.
     */
    private val _settingState: MutableLiveData<SettingState> = MutableLiveData(SettingState.Default)
    val settingState: LiveData<SettingState> get() = _settingState

    /**
     * Price is held as text and is only parsed to a Float when the expense is built; an empty
     * string counts as blank in validation.
     */
    val price = MutableLiveData("")
    /**
     * Read from shared preferences once, when the view model is constructed; later preference
     * changes are not picked up here.
     */
    val currency = MutableLiveData(OneXpApplication.sharedPrefs.currency)
    val businessName = MutableLiveData("")
    val description = MutableLiveData("")
    val date = MutableLiveData("")
    /**
     * Optional; a null image is passed through as a null receiptImage.
     */
    val image = MutableLiveData<String?>()
    val zipFile = MutableLiveData<ResponseBody?>()
    val fileName = MutableLiveData<String>()
    /**
     * Not checked by validateAddReceipt; if it is still null, the !! in addReceipt throws inside
     * the try, and the result is an Error state.
     */
    val transactionType = MutableLiveData<String?>()
    /**
     * Null until sendZipFile gets an answer: true on success, false only on a 404, and unchanged
     * for other error codes or exceptions.
     */
    val canSendZipToAccountant = MutableLiveData<Boolean?>()
    val subscription = MutableLiveData<Subscription?>()
    val billing = MutableLiveData<Billing?>()
    private val _stripeKey = MutableLiveData<String>()
    val stripeKey: LiveData<String> = _stripeKey
    val calendarUrl = MutableLiveData<String?>()
    val disconnectCalendarResponse = MutableLiveData<String?>()

    /**
     * Both loads start at once on separate coroutines, so either may finish first.
     */
    init {
        getSubscriptionDetails()
        getUserBillingAccount()
    }

    /**
     * Sending is left in place so an addReceipt still in flight is not shown as idle; that
     * request's own Success or Error later replaces it.
     */
    fun resetState() {
        if (_settingState.value != SettingState.Sending) {
            _settingState.value = SettingState.Default
        }
    }

    /**
     * Validation failures set a field-specific state and stop here; otherwise the state becomes
     * Sending until the request ends in Success or Error.
     */
    fun addReceipt() {
        Timber.d("Save clicked!")

        if (!validateAddReceipt()) {
            return
        }

        _settingState.value = SettingState.Sending

        viewModelScope.launch {
            try {

                // The price text "12.50" becomes 12.5f; text such as "12,50" throws
                // NumberFormatException, which the catch below turns into Error.
                val requestBody =
                    Expense(
                        date = date.value!!,
                        price = price.value!!.toFloat(),
                        transactionType = transactionType.value!!,
                        currency = currency.value!!,
                        businessName = businessName.value!!,
                        description = description.value!!,
                        receiptImage = image.value
                    )

                val response = OneXpApplication.api.sendExpense(requestBody)

                if (response.isSuccessful) {
                    _settingState.value = SettingState.Success
                    Timber.d("Successfully added receipt!")
                } else {
                    _settingState.value = SettingState.Error(errorString = "There was an error adding your receipt")
                    Timber.e(response.message())
                }

            } catch (e: Exception) {
                _settingState.value = SettingState.Error(errorString = e.message, exception = e)
                Timber.e(e)
            }
        }
    }

    /**
     * The checks run in a fixed order and the first blank field wins: with both price and date
     * blank, only PriceBlankError is set. Whitespace-only text counts as blank.
     */
    private fun validateAddReceipt(): Boolean {

        if (price.value.isNullOrBlank()) {
            _settingState.value = SettingState.PriceBlankError
            return false
        }

        if (businessName.value.isNullOrBlank()) {
            _settingState.value = SettingState.SupplierNameBlankError
            return false
        }

        if (description.value.isNullOrBlank()) {
            _settingState.value = SettingState.DescriptionBlankError
            return false
        }

        if (date.value.isNullOrBlank()) {
            _settingState.value = SettingState.DateBlankError
            return false
        }

        return true
    }

    /**
     * On success, ZipFileSuccess is set before fileName and zipFile are assigned, so at that
     * moment those two fields still hold their previous values.
     */
    fun getReceiptZipFile() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getReceiptsZipFile()

                if (response.isSuccessful) {
                    _settingState.value = SettingState.ZipFileSuccess(response.body())
                    // For the header "attachment; filename=receipts.zip" this yields
                    // "receipts.zip"; with no such header the !! throws, and the catch replaces
                    // the ZipFileSuccess state with Error.
                    fileName.value = response.headers()["content-disposition"]?.replace("attachment; filename=", "")!!
                    zipFile.value = response.body()
                } else {
                    Timber.e(response.errorBody()?.string())
                    _settingState.value = SettingState.Error(errorString = "There was an error getting receipt file (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _settingState.value = SettingState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * The dates are passed to the API exactly as given; no format check is done here.
     */
    fun sendZipFile(startDate: String, endDate: String) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.postZipFile(startDate, endDate)

                if (response.isSuccessful) {
                    canSendZipToAccountant.value = true
                    Timber.d("Succesfully sent!")
                } else {
                    if (response.code() == 404) {
                        canSendZipToAccountant.value = false
                    }
                    _settingState.value = SettingState.Error(errorString = "There was an error sending receipt file (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _settingState.value = SettingState.Error(errorString = e.message, exception = e)
            }
        }
    }

    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getSubscriptionDetails()
                if (response.isSuccessful) {
                    subscription.value = response.body()
                } else {
                    _settingState.value = SettingState.Error(errorString = "There was an error getting Subscription Details (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _settingState.value = SettingState.Error(errorString = e.message, exception = e)
            }
        }
    }

    private fun getUserBillingAccount() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUserBillingAccount()
                if (response.isSuccessful) {
                    billing.value = response.body()
                    // Stored as true only when the tier is exactly "Pro"; a null body, plan or
                    // tier, or any other tier, stores false.
                    OneXpApplication.sharedPrefs.isProCoach = response.body()?.plan?.tier == "Pro"
                } else {
                    _settingState.value = SettingState.Error(errorString = "There was an error getting Billing Account (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _settingState.value = SettingState.Error(errorString = e.message, exception = e)
            }
        }
    }

    fun getStripeKey() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getStripeKey()
                if (response.isSuccessful) {
                    // The body is turned into text through a string template, so its toString
                    // result becomes the key.
                    _stripeKey.value = "${response.body()}"
                } else {
                    _settingState.value = SettingState.Error(errorString = "There was an error getting Stripe Key (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _settingState.value = SettingState.Error(errorString = e.message, exception = e)
            }
        }
    }

    fun connectExternalCalendar(calendarType: String) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.connectExternalCalendar(calendarType)
                if (response.isSuccessful) {
                    // This can be set to null if the successful response has no body.
                    calendarUrl.value = response.body()?.url
                } else {
                    _settingState.value = SettingState.Error(errorString = "There was an error connecting to the calendar (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                // localizedMessage may be null, so a fixed message is used instead to keep
                // errorString non-null.
                _settingState.value = SettingState.Error(errorString = e.localizedMessage ?: "Unknown error occurred", exception = e)
            }
        }
    }

    fun disconnectExternalCalendar(calendarType: String) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.disconnectExternalCalendar(calendarType)

                if (response.isSuccessful) {
                    // Only an explicit success flag of true counts; a null body or a false flag
                    // gives the error text, as failed and thrown requests do below.
                    disconnectCalendarResponse.value = if (response.body()?.success == true) "Success" else "There was an error"
                } else {
                    _settingState.value = SettingState.Error(errorString = "There was an error disconnecting from the calendar (code:${response.code()})")
                    disconnectCalendarResponse.value = "There was an error"
                }
            } catch (e: Exception) {
                Timber.e(e)
                _settingState.value = SettingState.Error(errorString = e.localizedMessage ?: "Unknown error occurred", exception = e)
                disconnectCalendarResponse.value = "There was an error"
            }
        }
    }

    /**
     * Observers tell the outcomes apart by type; Default, Sending, Success and the blank-field
     * errors are singletons, while ZipFileSuccess and Error carry data.
     */
    sealed class SettingState {
        object Default : SettingState()
        object Sending : SettingState()
        class ZipFileSuccess(val body: ResponseBody?) : SettingState()
        object Success : SettingState()
        /**
         * The exception is not kept as a property; it is only handed to CrashlyticsTracker in
         * init, so every Error built reports once, and the call receives null when no exception is
         * given. errorResId is never set in this file.
         */
        class Error(val errorResId: Int? = null, val errorString: String? = null, exception: Exception? = null) : SettingState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
        /**
         * Each blank-field error matches one check in validateAddReceipt.
         */
        object PriceBlankError : SettingState()
        object SupplierNameBlankError : SettingState()
        object DescriptionBlankError : SettingState()
        object DateBlankError : SettingState()
    }
}
