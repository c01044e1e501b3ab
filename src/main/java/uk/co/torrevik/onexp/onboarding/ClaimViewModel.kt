/*
 * Drives the account-claim form by validating the email and password fields, sending them to the
 * claim API in a coroutine and publishing the outcome as a ClaimState. On success the returned
 * user, token, role and settings are written to the local database, the secure store and the
 * shared preferences. A 403 becomes AccountAlreadyActivated, and other failures become LoginError.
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
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.api.models.SignedInUser

class ClaimViewModel : ViewModel() {

    /**
     * Object states are singletons compared by identity. The error classes carry either a string
     * resource id or a literal message.
     */
    sealed interface ClaimState {
        object Default : ClaimState
        object Sending : ClaimState
        object AccountAlreadyActivated : ClaimState
        object Success : ClaimState
        class LoginError(val errorResId: Int? = null, val errorString: String? = null) :
            ClaimState

        class EmailError(val errorResId: Int) : ClaimState
        class PasswordError(val errorResId: Int) : ClaimState
    }

    private val _loginState = MutableLiveData<ClaimState>(ClaimState.Default)
    val loginState: LiveData<ClaimState> = _loginState

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /**
     * Returns to Default unless a request is in flight, so clearing an error cannot hide a Sending
     * state.
     */
    fun resetState() {
        if (loginState.value == ClaimState.Sending) return
        _loginState.value = ClaimState.Default
    }

    fun login() {
        if (!validate()) return

        viewModelScope.launch {
            _loginState.value = ClaimState.Sending

            try {
                // The !! operators rely on validate(), which has just rejected null or blank
                // values.
                val response =
                    OneXpApplication.api.claimUser(LoginUser(email.value!!, password.value!!))

                if (response.isSuccessful) {
                    val loginResponse = response.body()

                    // The database insert runs in its own coroutine, so the stores below and
                    // Success do not wait for it. A missing id or full name skips only the insert.
                    viewModelScope.launch {
                        val dao = OneXpApplication.room.signedInUserDao()
                        val user = loginResponse?.data?.user ?: return@launch
                        val id = user.id ?: return@launch
                        val name = user.fullName ?: return@launch
                        val image = user.image
                        dao.insertSignedInUser(SignedInUser(id, name, image))

                    }
                    OneXpApplication.secureStore.currentUserId = loginResponse?.data?.user?.id

                    // The token key joins "access" with the user id, so a user id of 42 gives the
                    // key "access42".
                    OneXpApplication.secureStore.set(
                        "access${loginResponse?.data?.user?.id}",
                        loginResponse?.data?.token ?: ""
                    );
                    loginResponse?.data?.user?.id?.let {
                        OneXpApplication.sharedPrefs.userId = it
                    }
                    loginResponse?.data?.user?.let {
                        OneXpApplication.sharedPrefs.videoMarkupEnabled = it.videoMarkupEnabled
                    }
                    _loginState.value = ClaimState.Success

                    // Any role other than exactly "Client", including a null role, is stored as
                    // COACH.
                    if (loginResponse?.data?.user?.role.equals("Client")){
                        OneXpApplication.sharedPrefs.userType = UserType.CLIENT
                    } else {
                        OneXpApplication.sharedPrefs.userType = UserType.COACH
                    }
                } else {
                    if (response.code() == ACCOUNT_ACTIVATED_ERROR_CODE) {
                        _loginState.value = ClaimState.AccountAlreadyActivated
                    } else {
                        Timber.e(response.errorBody().toString())
                        // Uses the error field of the parsed ErrorResponse. Unparseable JSON is
                        // logged and treated as no message.
                        val conversionError = try {
                            Gson().fromJson(
                                response.errorBody()?.string(), ErrorResponse::class.java
                            )?.error
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        }
                        // The fallback message includes the status, so a 500 gives "...(Code
                        // 500)".
                        val errorString = conversionError ?: "There was an error logging you in (Code ${response.code()})"

                        _loginState.value = ClaimState.LoginError(errorString = errorString)
                    }

                }

            } catch (e: Exception) {
                // Exceptions from the call or its handling end in LoginError with the exception's
                // localized message, which may be null.
                Timber.e(e)
                _loginState.value = ClaimState.LoginError(errorString = e.localizedMessage)
            }
        }
    }

    /**
     * Email is checked before password, so only the first problem is reported, as an error state
     * holding a string resource.
     */
    private fun validate(): Boolean {
        if (email.value.isNullOrBlank()) {
            _loginState.value = ClaimState.EmailError(R.string.email_blank)
            return false
        }

        if (password.value.isNullOrBlank()) {
            _loginState.value = ClaimState.PasswordError(R.string.password_blank)
            return false
        }

        return true
    }

    companion object {
        const val ACCOUNT_ACTIVATED_ERROR_CODE = 403
    }
}
