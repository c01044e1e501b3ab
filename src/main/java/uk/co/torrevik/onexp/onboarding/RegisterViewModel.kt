/*
 * Holds the registration form as LiveData fields, checks them in a fixed order and publishes one
 * RegisterState at a time for the screen to show. completeRegister runs validate first and, only
 * if every check passes, starts a coroutine that creates the account, logs in with the same
 * credentials, stores the session in Room, the secure store and shared prefs, then posts Success
 * and tracks the signup. loginWithGoogle skips validation and goes straight to the Google login
 * call, storing the session the same way. HTTP failures become AlreadyExistedError for status 409
 * and RegistrationError otherwise, and thrown exceptions become RegistrationError.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.api.apimodels.GoogleLoginRequest
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.RegisterAccountRequest
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.main.tracking.AppTracker
import uk.co.torrevik.onexp.main.tracking.TrackingEvent
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val appTracker: AppTracker
) : ViewModel() {
    /**
     * Each validation error state matches exactly one failing check in validate. Sending covers
     * the request in flight, and Success, RegistrationError and AlreadyExistedError are outcomes.
     * The last two can carry a string resource or a literal message, but this class only ever
     * fills errorString.
     */
    sealed interface RegisterState {
        object Default : RegisterState
        object FirstNameBlankError : RegisterState
        object LastNameBlankError : RegisterState
        object InvalidBirthDateError : RegisterState
        object Under13YearsOldError : RegisterState
        class EmailError(@StringRes val errorResId: Int) : RegisterState
        class PasswordError(@StringRes val errorResId: Int) : RegisterState
        object TermsNotCheckedError : RegisterState
        object RoleNotSelectedError : RegisterState
        object Sending : RegisterState
        object Success : RegisterState
        class RegistrationError(
            @StringRes val errorResId: Int? = null,
            val errorString: String? = null
        ) : RegisterState
        class AlreadyExistedError(
            @StringRes val errorResId: Int? = null,
            val errorString: String? = null
        ) : RegisterState
    }

    /**
     * Starts at Default and is written only inside this class; the screen observes it through the
     * read-only registerState.
     */
    private val _registerState = MutableLiveData<RegisterState>(RegisterState.Default)
    val registerState: LiveData<RegisterState> = _registerState

    /**
     * Public MutableLiveData so the view can write the fields directly. Once validate passes,
     * completeRegister reads them with !!, which holds because the blank checks have already ruled
     * out null.
     */
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val birthDate = MutableLiveData("")
    val email = MutableLiveData("")
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    /**
     * Null means no role has been chosen, and validate rejects it. Elsewhere the value is compared
     * with the exact strings "Client" and "Coach".
     */
    val role = MutableLiveData<String?>(null)
    val termsIsChecked = MutableLiveData(false)
    val emailOptInIsChecked = MutableLiveData(false)

    /**
     * Leaves Sending in place, so clearing an error while a request runs cannot hide it; the
     * coroutine sets the outcome later.
     */
    fun resetState() {
        if (_registerState.value != RegisterState.Sending) {
            _registerState.value = RegisterState.Default
        }
    }

    /**
     * Assigned only after an account is created successfully and used straight after; reading it
     * anywhere before that throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Validation runs synchronously before any coroutine starts; on failure validate has already
     * posted the specific error state.
     */
    fun completeRegister() {
        if (!validate()) {
            Timber.d("Invalid registration")
            return
        }
        viewModelScope.launch {
            _registerState.value = RegisterState.Sending

            // Currency.getInstance throws for a locale with no supported country, so currency
            // stays null and "GBP" is sent instead.
            var currency: Currency? = null
            try {
                currency = Currency.getInstance(Locale.getDefault())
            } catch (e: Exception) {
                Timber.e(e)
            }

            try {
                // birthDate goes out as the raw text the user typed, not the LocalDate parsed
                // during validation.
                val createAccountResponse =
                    OneXpApplication.api.createUser(
                        RegisterAccountRequest(
                            firstName.value!!,
                            lastName.value!!,
                            birthDate.value ?: "",
                            email.value!!,
                            password.value!!,
                            role.value!!,
                            currency?.currencyCode ?: "GBP",
                            emailOptInIsChecked.value == true
                        )
                    )
                // A Retrofit isSuccessful response means a 2xx status code.
                if (createAccountResponse.isSuccessful) {
                    firebaseAnalytics = Firebase.analytics
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.METHOD, "Email signup")
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)

                    Timber.d("Created account!")
                    Timber.d("Body is ${createAccountResponse.body()}")

                    // Registration does not sign the user in, so a second call logs in with the
                    // same credentials. If this login fails, a RegistrationError is posted.
                    val loginResponse = OneXpApplication.api.loginUser(LoginUser(email.value!!, password.value!!))
                    if (loginResponse.isSuccessful) {
                        // loginData is null if the body or its data is missing. The steps below
                        // still run with null or empty values and still reach Success.
                        val loginData = loginResponse.body()?.data
                        // The insert runs in its own coroutine, which the outer one does not wait
                        // for, so Success can be posted before the row is written. A null id or
                        // fullName abandons only this insert through return@launch.
                        viewModelScope.launch {
                            OneXpApplication.room.signedInUserDao()
                                .insertSignedInUser(
                                    SignedInUser(
                                        loginData?.user?.id ?: return@launch,
                                        loginData.user?.fullName ?: return@launch,
                                        loginData.user?.image
                                    )
                                )
                        }

                        // The token is stored under "access" followed by the user id, so each
                        // user's token sits under its own key.
                        OneXpApplication.secureStore.currentUserId = loginData?.user?.id
                        OneXpApplication.secureStore.set("access${loginData?.user?.id}", loginData?.token ?: "")

                        // userType follows the role the server returns, not the form's role. Any
                        // value other than exactly "Client", including null, maps to COACH.
                        if (loginData?.user?.role == "Client") {
                            OneXpApplication.sharedPrefs.userType = UserType.CLIENT
                        } else {
                            OneXpApplication.sharedPrefs.userType = UserType.COACH
                        }

                        // Only when the form's role is "Coach"; the response of getStarted is
                        // ignored.
                        if (role.value == "Coach") {
                            OneXpApplication.api.getStarted()
                        }

                        // Tracking runs after Success and reads the form fields, which still hold
                        // the submitted values.
                        _registerState.value = RegisterState.Success
                        trackRegistrationEvent()
                    } else {
                        // The account exists at this point but the login failed, so the message
                        // carries the login call's HTTP code.
                        _registerState.value = RegisterState.RegistrationError(
                            errorString = "There was an error logging you in (Code ${loginResponse.code()})"
                        )
                    }
                } else {
                    val errorBody = createAccountResponse.errorBody()
                    // Logs the ResponseBody object's toString, not its content.
                    Timber.e(errorBody.toString())
                    // string() consumes the body. Parsing is not wrapped here, unlike in
                    // loginWithGoogle, so a body that is not JSON throws and the outer catch posts
                    // that exception's message.
                    val errorResponse = Gson().fromJson(errorBody?.string(), ErrorResponse::class.java)
                    _registerState.value =
                        if (createAccountResponse.code() == 409) {
                            RegisterState.AlreadyExistedError(
                                errorString = "It looks like you already have an account on oneXp registered to your ("+email.value!!+"). This may be from your Coach inviting you via email. Would you like to log in to this instead?"
                            )
                        } else {
                            RegisterState.RegistrationError(
                                errorString = (errorResponse.error
                                    ?: "There was an error registering you (Code ${createAccountResponse.code()})")
                            )
                        }
                }
            } catch (e: Exception) {
                // Covers network failures and parse errors alike. localizedMessage can be null,
                // leaving errorString null.
                Timber.e(e)
                _registerState.value = RegisterState.RegistrationError(errorString = e.localizedMessage)
            }
        }
    }

    /**
     * The role may still be null here, and an empty string is sent then. Unlike completeRegister,
     * success sets Success but never tracks.
     */
    fun loginWithGoogle(account: GoogleSignInAccount) {
        viewModelScope.launch {
            _registerState.value = RegisterState.Sending

            try {
                // idToken, givenName, familyName and email come straight from the account and may
                // be null; they are passed on unchanged.
                val loginResponse = OneXpApplication.api.loginWithGoogle(
                    GoogleLoginRequest(
                        account.idToken,
                        account.givenName,
                        account.familyName,
                        account.email,
                        role.value ?: ""
                    )
                )
                if (loginResponse.isSuccessful) {
                    val loginData = loginResponse.body()?.data
                    // Same persistence steps as completeRegister: the detached Room insert, the
                    // user id and per-user token key, and userType taken from the server's role.
                    viewModelScope.launch {
                        OneXpApplication.room.signedInUserDao()
                            .insertSignedInUser(
                                SignedInUser(
                                    loginData?.user?.id ?: return@launch,
                                    loginData.user?.fullName ?: return@launch,
                                    loginData.user?.image
                                )
                            )
                    }

                    OneXpApplication.secureStore.currentUserId = loginData?.user?.id
                    OneXpApplication.secureStore.set("access${loginData?.user?.id}", loginData?.token ?: "")

                    if (loginData?.user?.role == "Client") {
                        OneXpApplication.sharedPrefs.userType = UserType.CLIENT
                    } else {
                        OneXpApplication.sharedPrefs.userType = UserType.COACH
                    }
                    _registerState.value = RegisterState.Success
                } else {
                    val errorBody = loginResponse.errorBody()
                    Timber.e(errorBody.toString())
                    // Wrapped so that an unparseable body gives null, and the code-based fallback
                    // message is used instead.
                    val errorResponse = try {
                        Gson().fromJson(errorBody?.string(), ErrorResponse::class.java)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                    _registerState.value =
                        if (loginResponse.code() == 409) {
                            RegisterState.AlreadyExistedError(
                                errorString = "It looks like you already have an account on oneXp registered to your ("+email.value!!+"). This may be from your Coach inviting you via email. Would you like to log in to this instead?"
                            )
                        } else {
                            RegisterState.RegistrationError(
                                errorString = (errorResponse?.error
                                    ?: "There was an error registering you (Code ${loginResponse.code()})")
                            )
                        }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _registerState.value = RegisterState.RegistrationError(errorString = e.localizedMessage)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. Email blankness is checked before the birth date, but email format only after it.
     * Returns true only when every check passes.
     */
    private fun validate(): Boolean {
        if (firstName.value.isNullOrBlank()) {
            _registerState.value = RegisterState.FirstNameBlankError
            return false
        }

        if (lastName.value.isNullOrBlank()) {
            _registerState.value = RegisterState.LastNameBlankError
            return false
        }

        if (email.value.isNullOrBlank()) {
            _registerState.value = RegisterState.EmailError(R.string.email_blank)
            return false
        }
        val birthDate = getBirthDateIfValid()
        if (birthDate == null) {
            _registerState.value = RegisterState.InvalidBirthDateError
            return false
        } else {
            // Rejects anyone whose 13th birthday is still in the future. On the birthday itself
            // compareTo returns 0 and the check passes.
            if (birthDate.plusYears(13).compareTo(LocalDate.now()) > 0) {
                _registerState.value = RegisterState.Under13YearsOldError
                return false
            }
        }

        // matches() requires the whole string to fit the platform's email pattern, not just part
        // of it.
        if (!Patterns.EMAIL_ADDRESS.matcher(email.value!!).matches()) {
            _registerState.value = RegisterState.EmailError(R.string.email_invalid)
            return false
        }

        if (password.value.isNullOrBlank()) {
            _registerState.value = RegisterState.PasswordError(R.string.password_blank)
            return false
        }

        if (password.value != confirmPassword.value) {
            _registerState.value = RegisterState.PasswordError(R.string.passwords_dont_match)
            return false
        }

        // check length and presence of number

        val enteredPassword = password.value
        // find() with ".{8}" succeeds when any eight consecutive non-line-break characters exist,
        // in effect a minimum length of 8. For example, "abcdefg1" passes both checks, while
        // "abc1234" fails on length. Length is checked before the digit, so "short" reports
        // password_length, not passwordNoNumber.
        val minLengthPattern = Pattern.compile(".{8}")
        val digitCheck = Pattern.compile("[0-9]")

        val lengthCheck = minLengthPattern.matcher(enteredPassword.toString()).find()
        val hasDigit = digitCheck.matcher(enteredPassword.toString()).find()
        if (lengthCheck) {
            if (hasDigit) {
            } else {
                _registerState.value = RegisterState.PasswordError(R.string.passwordNoNumber)
                return false
            }
        } else {
            _registerState.value = RegisterState.PasswordError(R.string.password_length)
            return false
        }

        // Only an explicit false fails this check.
        if (termsIsChecked.value == false) {
            _registerState.value = RegisterState.TermsNotCheckedError
            return false
        }

        if (role.value == null) {
            _registerState.value = RegisterState.RoleNotSelectedError
            return false
        }

        return true
    }

    /**
     * Returns null for text that cannot be parsed, such as an empty string, which validate turns
     * into InvalidBirthDateError. SimpleDateFormat is lenient by default, so an out-of-range month
     * or day rolls over into a later date instead of failing. parse(String) also accepts text that
     * merely starts with a valid date.
     */
    private fun getBirthDateIfValid(): LocalDate? {
        return try {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            formatter.parse(birthDate.value ?: "")?.toLocalDateTime()?.toLocalDate()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Only the roles "Client" and "Coach" send an event, and any other value sends nothing. Both
     * events carry the same four form fields and differ only in the event type.
     */
    private fun trackRegistrationEvent() {
        when (role.value) {
            "Client" -> appTracker.trackEvent(
                TrackingEvent.ClientSignup,
                mapOf(
                    "first_name" to firstName.value,
                    "last_name" to lastName.value,
                    "birth_date" to birthDate.value,
                    "email" to email.value,
                )
            )
            "Coach" -> appTracker.trackEvent(
                TrackingEvent.CoachSignup,
                mapOf(
                    "first_name" to firstName.value,
                    "last_name" to lastName.value,
                    "birth_date" to birthDate.value,
                    "email" to email.value,
                )
            )
        }
    }
}
