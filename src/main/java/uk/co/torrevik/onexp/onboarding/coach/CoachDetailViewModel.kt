/*
 * Holds a coach's business-profile form as LiveData fields, validates it, submits it as a new
 * coach, and reports progress through one RegisterState stream. The sport list is fetched as soon
 * as the model is created. completeRegister runs validation first, then sets Sending, awaits a
 * profile-picture update and then the coach creation call, ending in Success or RegistrationError.
 * login is a separate path: it authenticates, caches the user locally and stores the id, token and
 * role.
 */
package uk.co.torrevik.onexp.onboarding.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Address
import uk.co.torrevik.onexp.api.apimodels.Coach
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication

class CoachDetailViewModel: ViewModel() {

    private val _registerState = MutableLiveData<RegisterState>(RegisterState.Default)
    val registerState: LiveData<RegisterState> = _registerState

    /**
     * Leaves the state alone while a submission is in flight, so the Sending state cannot be
     * cleared before completeRegister sets the outcome.
     */
    fun resetState() {
        if(_registerState.value != RegisterState.Sending) _registerState.value = RegisterState.Default
    }

    val bizName = MutableLiveData("")
    val bizAddress = MutableLiveData("")
    val description = MutableLiveData("")
    val postCode = MutableLiveData("")
    val country = MutableLiveData("United Kingdom")
    val twitter = MutableLiveData("")
    val facebook = MutableLiveData("")
    val instagram = MutableLiveData("")
    val linkedin = MutableLiveData("")
    val tiktok = MutableLiveData("")
    val sport = MutableLiveData<Sport?>()

    val hasPicUploaded = MutableLiveData<Boolean>()
    val hasLogoUploaded = MutableLiveData<Boolean>()

    val sportList = MutableLiveData<List<Sport>>()

    /**
     * Runs on construction, so sportList may still be empty when the screen first observes it.
     */
    init {
        getSports()
    }

    /**
     * Checks run in order and stop at the first failure; with both fields blank, only
     * BizNameBlankError is posted.
     */
    fun dataIsValid(): Boolean = when {
        bizName.value.isNullOrBlank() -> {
            _registerState.value = RegisterState.BizNameBlankError
            false
        }
        bizAddress.value.isNullOrBlank() -> {
            _registerState.value = RegisterState.BizAddressBlankError
            false
        }
        else -> true
    }

    /**
     * The address argument is sent as given; the bizAddress field is only checked for blankness.
     */
    fun completeRegister(address: Address, logo: String?, profilePicture: String?) {
        if(!dataIsValid()) return

        viewModelScope.launch {
            // Set inside the coroutine, before any network call, so observers see Sending for the
            // whole submission.
            _registerState.value = RegisterState.Sending

            // Awaited before the coach is created, and its errors are only logged, so a failed
            // picture update never stops registration.
            updateUserProfilePicture(profilePicture)

            try {
                // The empty fallback for the name cannot be reached after dataIsValid has passed.
                val coach = Coach(
                    name = bizName.value ?: "",
                    description = description.value,
                    address = address,
                    logo = logo,
                    twitter = twitter.value,
                    facebook = facebook.value,
                    instagram = instagram.value,
                    linkedin = linkedin.value,
                    tiktok = tiktok.value,
                    sport = sport.value
                )

                val response = OneXpApplication
                    .api.createCoach(coach)
                if (response.isSuccessful) {
                    _registerState.value = RegisterState.Success
                    Timber.d("Completed coach account! " + response.body())
                } else {
                    Timber.e(response.errorBody().toString())

                    // A null error body yields null from Gson and a malformed one throws; either
                    // way, control ends in the catch block below.
                    val errorResponse: ErrorResponse = Gson().fromJson(
                        response.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    // Uses the server's error text when present, otherwise a generic message with
                    // the HTTP status, for example "Code 400".
                    _registerState.value = RegisterState.RegistrationError(
                        errorString = errorResponse.error
                            ?: "There was an error registering you (Code ${response.code()})"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                // localizedMessage can be null, which RegistrationError accepts because
                // errorString is nullable.
                _registerState.value = RegisterState.RegistrationError(errorString = e.localizedMessage)
            }
        }
    }

    private suspend fun updateUserProfilePicture(profilePicture: String?) {
        try {
            OneXpApplication.api.updateUser(UpdateAccountRequest(profilePicture = profilePicture))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * An unsuccessful response leaves sportList unchanged, while a successful one with no body
     * sets it to null.
     */
    private fun getSports() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getSportList()
                if (response.isSuccessful) {
                    val sports = response.body()
                    sportList.value = sports?.results
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Failures, including non-success responses, are logged or ignored and produce no state
     * change.
     */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication
                    .api
                    .loginUser(LoginUser(email, password))
                if (response.isSuccessful) {
                    val authData = response.body()?.data
                    val user = authData?.user

                    // persist the signed-in user only when id and name are present
                    viewModelScope.launch {
                        // Runs in its own coroutine; return@launch skips the insert when the id or
                        // full name is null.
                        OneXpApplication.room.signedInUserDao().insertSignedInUser(SignedInUser(
                            user?.id ?: return@launch,
                            user.fullName ?: return@launch,
                            user.image
                        ))
                    }
                    // The token is stored under "access" followed by the user id, and is an empty
                    // string when absent.
                    OneXpApplication.secureStore.currentUserId = user?.id
                    OneXpApplication.secureStore.set(
                        "access" + user?.id,
                        authData?.token ?: ""
                    )

                    // Any role other than "Client", including a missing one, is recorded as COACH.
                    if(authData?.user?.role == "Client") {
                        OneXpApplication.sharedPrefs.userType = UserType.CLIENT
                    } else {
                        OneXpApplication.sharedPrefs.userType = UserType.COACH
                    }


                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * RegistrationError carries either a string resource id or a literal message; the other states
     * are singletons and are compared by identity.
     */
    sealed class RegisterState {
        object Default : RegisterState()
        object BizNameBlankError: RegisterState()
        object BizAddressBlankError: RegisterState()
        object PostCodeBlankError: RegisterState()
        object PicNotUploadError: RegisterState()
        object Sending: RegisterState()
        class RegistrationError(
            val errorResId: Int? = null,
            val errorString: String? = null
        ): RegisterState()
        object Success: RegisterState()
    }
}
