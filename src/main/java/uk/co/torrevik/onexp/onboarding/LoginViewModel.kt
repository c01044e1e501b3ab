/*
 * Signs a user in by email and password, Google account or Facebook login, and reports progress
 * through one observable login state. Each path sets Sending, calls the API inside viewModelScope,
 * and passes the Response to handleSuccessfulLogin or handleFailedLogin. Any thrown exception
 * becomes a LoginError carrying the exception's message. A successful login stores the user in
 * Room, the token in the secure store and profile flags in shared preferences, then emits Success
 * or IncompleteCoachRegistration. The email and password fields are checked only before the email
 * path, while loginRole is sent only by the social logins.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.Profile
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.api.apimodels.FacebookLoginRequest
import uk.co.torrevik.onexp.api.apimodels.GoogleLoginRequest
import uk.co.torrevik.onexp.api.apimodels.LoginResponse
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication

class LoginViewModel : ViewModel() {
    // Firebase
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val _loginState : MutableLiveData<LoginState> = MutableLiveData(LoginState.Default)
    val loginState : LiveData<LoginState> = _loginState

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /**
     * Sent as the role in the Google and Facebook requests, with null sent as an empty string.
     */
    var loginRole : String? = null

    /**
     * Sending is left alone so that a request in flight is not shown as idle; any other state,
     * such as an error or Success, goes back to Default.
     */
    fun resetState() {
        if (_loginState.value != LoginState.Sending) _loginState.value = LoginState.Default
    }

    fun login() {
        // validate has already set EmailError or PasswordError, so returning here leaves that
        // state for the UI and sends no request.
        if (!validate()) return

        viewModelScope.launch {
            _loginState.value = LoginState.Sending
            try {
                val response = OneXpApplication.api.loginUser(LoginUser(email.value ?: "", password.value ?: ""))
                if (response.isSuccessful) {
                    // The analytics "login" event is logged only on this path, and only for a
                    // successful response, before the result is handled.
                    firebaseAnalytics = Firebase.analytics
                    val bundle = Bundle()
                    bundle.putString("method", "Email login")
                    firebaseAnalytics.logEvent("login", bundle)
                    handleSuccessfulLogin(response)
                }
                else handleFailedLogin(response)
            } catch (e: Exception) {
                Timber.e(e)
               _loginState.value = LoginState.LoginError(null, e.localizedMessage)
            }
        }
    }

    fun loginWithGoogle(account: GoogleSignInAccount) {
        viewModelScope.launch {
            _loginState.value = LoginState.Sending
            try {
                val response = OneXpApplication.api.loginWithGoogle(
                    GoogleLoginRequest(
                        account.idToken,
                        account.givenName,
                        account.familyName,
                        account.email,
                        loginRole ?: ""
                    )
                )

                if (response.isSuccessful) {
                    handleSuccessfulLogin(response)
                }
                else handleFailedLogin(response)
            } catch (e: Exception) {
                Timber.e(e)
                _loginState.value = LoginState.LoginError(null, e.localizedMessage)
            }
        }
    }

    fun loginWithFacebook(facebookLogin: LoginResult, profile: Profile?)  {
        viewModelScope.launch {
            _loginState.value = LoginState.Sending
            try {
                // A null profile, profile id or authentication token throws inside the try block,
                // so it ends as a LoginError with that exception's message.
                val response = OneXpApplication.api.loginWithFacebook(
                    FacebookLoginRequest(
                        profile!!.id!!,
                        facebookLogin.authenticationToken!!.token,
                        profile.firstName,
                        profile.lastName,
                        null,
                        loginRole ?: ""
                    )
                )

                if (response.isSuccessful) {
                    handleSuccessfulLogin(response)
                }
                else handleFailedLogin(response)
            } catch (e: Exception) {
                Timber.e(e)
                _loginState.value = LoginState.LoginError(null, e.localizedMessage)
            }
        }
    }

    private fun handleSuccessfulLogin(result: Response<LoginResponse>?) {
        val loginData = result?.body()?.data
        if (loginData != null) {
            val user = loginData.user
            Timber.d(user.toString())

            // The Room insert runs in its own coroutine and is skipped when the id or full name is
            // null. The rest of this method does not wait for it, so Success can be emitted before
            // the row is written.
            viewModelScope.launch {
                val signedInUserDao = OneXpApplication.room.signedInUserDao()

                //user.fullName and user.id can be null, but the user can't be null
                signedInUserDao.insertSignedInUser(SignedInUser(user.id ?: return@launch, user.fullName ?: return@launch, user.image))
            }

            OneXpApplication.secureStore.currentUserId = user.id
            // The key joins "access" with the user id, so each user's token is stored under its
            // own entry.
            OneXpApplication.secureStore["access" + user.id] = loginData.token

            OneXpApplication.sharedPrefs.apply {
                firstName = loginData.user.firstName
                // A null id leaves the previously stored userId in place.
                if (loginData.user.id != null) userId = loginData.user.id!!
                inAcademy = user.isInAcademy
                inTeam = user.team != null
                videoMarkupEnabled = user.videoMarkupEnabled
            }

            // The role check ignores case, so "client" and "Client" both count as CLIENT. Any
            // other role, including null, goes to the coach branch.
            if (user.role.equals("CLIENT", true)) {
                OneXpApplication.sharedPrefs.userType = UserType.CLIENT
            } else {
                OneXpApplication.sharedPrefs.apply {
                    isAcademyLeadCoach = user.isLeadCoach
                    isTeamLeadCoach = user.isTeamLead
                    userType = UserType.COACH
                    isSecretary = user.isSecretary
                    academyLocationId = user.academyLocation?.id
                }

                // A coach without a coaching practice gets IncompleteCoachRegistration instead of
                // Success, even though the coach preferences above are already saved.
                if (user.coachingPractice == null) {
                    _loginState.value = LoginState.IncompleteCoachRegistration
                    return
                }
            }
            _loginState.value = LoginState.Success
        }
    }

    private fun handleFailedLogin(result: Response<LoginResponse>?) {
        val errorBody = result?.errorBody()
        Timber.e(errorBody.toString())
        // The error body is parsed as an ErrorResponse. If parsing throws or the body is absent,
        // gson is null and the message falls back to the HTTP code, for example "(Code 401)".
        val gson = try {
            Gson().fromJson(errorBody?.string(), ErrorResponse::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        _loginState.value = LoginState.LoginError(
            null,
            gson?.error ?: "There was an error logging you in (Code ${result?.code()})"
        )
    }

    /**
     * The email is checked first, so when both fields are blank only EmailError is set. A blank
     * password alone sets PasswordError.
     */
    private fun validate(): Boolean {
        if (!email.value.isNullOrBlank()) {
            if (!password.value.isNullOrBlank()) return true

            else _loginState.value = LoginState.PasswordError(R.string.password_blank)
        }
        else _loginState.value = LoginState.EmailError(R.string.email_blank)

        return false
    }

    /**
     * States without data are singletons. The field errors carry string resources, while
     * LoginError from this class always sets errorString and leaves errorResId null.
     */
    interface LoginState {
        object Default : LoginState
        object Success : LoginState
        object IncompleteCoachRegistration : LoginState
        object Sending : LoginState
        class EmailError(@StringRes val errorResId: Int) : LoginState
        class PasswordError(@StringRes val errorResId: Int) : LoginState
        class LoginError(@StringRes val errorResId: Int? = null, val errorString: String? = null) : LoginState
    }
}
