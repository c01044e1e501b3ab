/*
 * Drives a password-reset screen: the UI writes the address into email, calls resetPassword and
 * observes state. resetPassword checks the address first, then inside viewModelScope sets Sending,
 * calls the API and ends in Success or ForgotPasswordError. resetState returns to Default so a
 * shown error can be cleared, but leaves a pending Sending alone.
 */
package uk.co.torrevik.onexp.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.app.OneXpApplication

class ForgotPasswordViewModel : ViewModel() {

    /**
     * Two-way input that starts empty, so validation fails until the user types something other
     * than whitespace.
     */
    val email = MutableLiveData("")

    private val _state: MutableLiveData<ForgotPasswordState> = MutableLiveData(ForgotPasswordState.Default)
    val state: LiveData<ForgotPasswordState> = _state

    sealed class ForgotPasswordState {
        object Default : ForgotPasswordState()
        object Sending : ForgotPasswordState()
        class ForgotPasswordError(val errorResId: Int? = null, val errorString: String? = null) : ForgotPasswordState()
        class EmailError(val errorResId: Int) : ForgotPasswordState()
        class EmailBlankError(val errorResId: Int) : ForgotPasswordState()
        object Success : ForgotPasswordState()
    }

    fun resetState() {
        // Skipping Sending keeps the progress state visible while a request started by
        // resetPassword is still running.
        if (_state.value != ForgotPasswordState.Sending) _state.value = ForgotPasswordState.Default
    }

    private fun validate(): Boolean {
        return when {
            // Null, empty and whitespace-only input such as "  " all give EmailBlankError; no
            // format check happens here.
            email.value.isNullOrBlank() -> {
                _state.value = ForgotPasswordState.EmailBlankError(R.string.email_blank)
                false
            }
            else -> true
        }
    }

    fun resetPassword() {
        if (!validate()) return

        viewModelScope.launch {
            _state.value = ForgotPasswordState.Sending
            try {
                // The non-null assertion relies on validate having just rejected a null value.
                val response = OneXpApplication.api.sendResetPasswordByEmail(email.value!!)
                if (response.isSuccessful) {
                    Timber.d("Result ${response.message()}")
                    _state.value = ForgotPasswordState.Success
                } else {
                    Timber.d("Error is ${response}")
                    Timber.e(response.errorBody().toString())
                    val errorResponse = response.errorBody()?.string()
                    val err = Gson().fromJson(errorResponse, ErrorResponse::class.java)
                    // A 404 gets a fixed message; otherwise the server's error field is used, and
                    // if that is null a generic text naming the code, e.g. "(Code 500)".
                    val msg = if (response.code() == 404) "you don’t have an account with that email address registered" else err.error ?: "There was an error for reset password (Code ${response.code()})"
                    _state.value = ForgotPasswordState.ForgotPasswordError(null, msg)
                }
            } catch (exc: Exception) {
                // Network and parsing exceptions end here and surface the exception's localized
                // message.
                Timber.e(exc)
                _state.value = ForgotPasswordState.ForgotPasswordError(null, exc.localizedMessage)
            }
        }
    }
}
