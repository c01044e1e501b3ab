/*
 * Holds the accounting screen's choice of either a coaching practice or an academy, fetches the
 * receipts zip and asks the server to send receipts for a date range, publishing results through
 * LiveData for the UI to observe. Both network calls run in viewModelScope and branch the same
 * way: a selected coach's id goes into the request, otherwise the call is made with no id. Every
 * failure, whether a non-success response or a thrown exception, ends as an Error state. After
 * handling a state, the UI calls resetState to go back to Default.
 */
package uk.co.torrevik.onexp.main.accounting

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountingViewModel @Inject constructor(): ViewModel() {

    /**
     * Starts at Default. A fetch moves it to ZipFileSuccess or Error, and a send can move it to
     * Error.
     */
    private val _accountingState = MutableLiveData<AccountingState>(AccountingState.Default)
    val accountingState: LiveData<AccountingState> get() = _accountingState


    private val zipFile = MutableLiveData<ResponseBody?>()
    val fileName = MutableLiveData<String?>()
    /**
     * Set to true after a successful send and to false only on a 404; other failures leave it as
     * it was.
     */
    val canSendZipToAccountant = MutableLiveData<Boolean>()

    private val _selectedCoach = MutableLiveData<CoachingPractice?>()
    val selectedCoach: LiveData<CoachingPractice?> get() = _selectedCoach

    private val _selectedAcademy = MutableLiveData<Academy?>()
    val selectedAcademy: LiveData<Academy?> get() = _selectedAcademy

    /**
     * Choosing a coach clears the academy, so at most one of the two is ever set. Passing null
     * clears both.
     */
    fun selectCoach(coach: CoachingPractice?) {
        _selectedCoach.value = coach
        _selectedAcademy.value = null
    }

    /**
     * Choosing an academy clears the coach, so later requests fall back to the call that takes no
     * id.
     */
    fun selectAcademy(academy: Academy?) {
        _selectedAcademy.value = academy
        _selectedCoach.value = null
    }

    fun resetState() {
        _accountingState.value = AccountingState.Default
    }

    /**
     * viewModelScope runs on the main dispatcher, so the LiveData value assignments below are made
     * on the main thread. The coroutine is cancelled when the ViewModel is cleared.
     */
    fun getReceiptZipFile() {
        viewModelScope.launch {
            try {

                // Only the coach selection changes the request. With an academy or nothing
                // selected, the parameterless endpoint is used.
                val response = if (selectedCoach.value != null) {
                    OneXpApplication.api.getReceiptsZipFile(
                        selectedCoach.value?.id ?: -1
                    )
                } else {
                    OneXpApplication.api.getReceiptsZipFile()
                }

                if (response.isSuccessful) {
                    // Throws if the content-disposition header is missing; the catch below then
                    // reports it as an Error state. Set first, so ZipFileSuccess finds the name.
                    fileName.value = response.headers()
                        .get("content-disposition")
                        ?.replace("attachment; filename=", "")!!
                    // Passes the same ResponseBody that is stored in zipFile. An OkHttp body
                    // stream can be consumed only once, so only one reader should consume it.
                    _accountingState.value = AccountingState.ZipFileSuccess(body = response.body())
                    zipFile.value = response.body()
                } else {
                    // The error body can only be read once
                    val errorBodyString = response.errorBody()?.string()
                    Timber.e(errorBodyString)
                    _accountingState.value = AccountingState.Error(
                        errorString = errorBodyString
                            ?: "There was an error getting receipt file (code:${response.code()})"
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                // localizedMessage may be null, so an Error can carry neither a string nor a
                // resource id.
                _accountingState.value = AccountingState.Error(errorString = ex.localizedMessage, exception = ex)
            }
        }
    }

    /**
     * The dates are passed to the API unchanged; their format is decided by the server.
     */
    fun sendZipFile(startDate: String, endDate: String) {
        viewModelScope.launch {
            try {

                val response = if (selectedCoach.value != null) {
                    OneXpApplication.api.postZipFile(startDate, endDate, selectedCoach.value?.id ?: -1)
                } else {
                    OneXpApplication.api.postZipFile(startDate, endDate)
                }

                if (response.isSuccessful) {
                    canSendZipToAccountant.value = true
                    Timber.d("Succesfully sent!")
                } else {
                    // A 404 is the only code that marks sending to the accountant as unavailable.
                    // The Error state below is still emitted for it.
                    if (response.code() == 404) {
                        canSendZipToAccountant.value = false
                    }

                    // When the error body is absent, the message falls back to the code, for
                    // example "(code:500)".
                    _accountingState.value = AccountingState.Error(
                        errorString = response.errorBody()?.string()
                            ?: "There was an error sending receipt file (code:${response.code()})"
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _accountingState.value = AccountingState.Error(errorString = ex.localizedMessage, exception = ex)
            }
        }
    }

    /**
     * Sending is declared here but no method in this class assigns it.
     */
    sealed class AccountingState {
        object Default : AccountingState()
        object Sending : AccountingState()
        class ZipFileSuccess(val body: ResponseBody?) : AccountingState()
        class Error(
            @StringRes val errorResId: Int? = null,
            val errorString: String? = null,
            exception: Exception? = null
        ) : AccountingState() {
            /**
             * Constructing an Error is also the reporting step, so each new instance forwards its
             * exception to CrashlyticsTracker. Errors built from non-success responses pass no
             * exception.
             */
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }
}
