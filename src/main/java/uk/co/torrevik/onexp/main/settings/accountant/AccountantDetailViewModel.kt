/*
 * Loads the saved accountant email and monthly auto-email opt-in from the API once, when the
 * ViewModel is created, and lets the screen save a new pair, reporting progress through a single
 * observable state. getAccountant fills the public email and autoEmail fields and changes the
 * state only on failure. createAccountant moves the state to Loading, then to Success or Error.
 * Creating any Error reports it to CrashlyticsTracker.
 */
package uk.co.torrevik.onexp.main.settings.accountant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Accountant
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountantDetailViewModel @Inject constructor() : ViewModel() {

    private val _accountantState = MutableLiveData<AccountantState>(AccountantState.Default)
    val accountantState: LiveData<AccountantState> get() = _accountantState
    /**
     * Starts as an empty string, so observers see "" rather than null until the fetch finishes.
     */
    val email: MutableLiveData<String> = MutableLiveData("")
    val autoEmail = MutableLiveData<Boolean>()

    init {
        // Runs once per ViewModel instance, so the fetch is not repeated when the observing screen
        // is recreated.
        getAccountant()
    }

    private fun getAccountant() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getAccountant()
                if (response.isSuccessful) {
                    // A successful response with no body sets both fields to null rather than
                    // keeping their earlier values.
                    email.value = response.body()?.email
                    autoEmail.value = response.body()?.autoEmailMonthlyOptIn
                } else {
                    _accountantState.value = AccountantState.Error(errorString = "There was an error while getting accountant")
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                _accountantState.value = AccountantState.Error(errorString = exception.message, exception = exception)
            }
        }
    }

    fun createAccountant(email: String, autoEmail: Boolean) {
        viewModelScope.launch {
            // Set before the request so observers can show progress; viewModelScope runs on the
            // main thread, so assigning value here is allowed.
            _accountantState.value = AccountantState.Loading
            try {
                val accountant = Accountant(
                    email = email,
                    autoEmailMonthlyOptIn = autoEmail
                )
                val response = OneXpApplication.api.createAccountantEmail(accountant)

                if (response.isSuccessful) {
                    _accountantState.value = AccountantState.Success
                } else {
                    _accountantState.value = AccountantState.Error(errorString = "There was an error while creating an accountant")
                }

            } catch (exception: Exception) {
                _accountantState.value = AccountantState.Error(errorString = exception.message, exception = exception)
                Timber.e(exception)
            }
        }
    }

    sealed class AccountantState {
        object Success : AccountantState()
        object Loading : AccountantState()
        object Default : AccountantState()
        /**
         * The exception is only passed to the tracker and is not kept, and the report is made on
         * every construction, even when exception is null.
         */
        class Error(val errorResId: Int? = null, val errorString: String? = null, exception: Exception? = null) : AccountantState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class EmailError(val errorResId: Int) : AccountantState()
    }
}
