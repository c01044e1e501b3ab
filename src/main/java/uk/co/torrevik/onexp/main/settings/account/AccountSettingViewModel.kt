/*
 * Loads the current user's profile from the API into editable LiveData fields as soon as the view
 * model is created, then validates those fields and sends them back as an update, or asks the API
 * to delete the account. Every outcome, including each validation failure, is published as one
 * UpdateAccountState value on state for the screen to observe. validate must pass before
 * updateUser launches its request, and a chosen image file in selectedBitmap is only decoded,
 * compressed and Base64 encoded at send time.
 */
package uk.co.torrevik.onexp.main.settings.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountSettingViewModel @Inject constructor() : ViewModel() {

    /**
     * The objects carry no data, while UpdateError and EmailError are classes whose instances
     * carry a message as either a string resource id or raw text.
     */
    interface UpdateAccountState {
        object Default : UpdateAccountState
        object Sending : UpdateAccountState
        object Success : UpdateAccountState
        object AccountDeletedSuccessfully : UpdateAccountState
        object AccountDeletionError : UpdateAccountState
        /**
         * Constructing an UpdateError passes its exception, which may be null as when the server
         * answered with an error body, to CrashlyticsTracker, so building one has a side effect.
         */
        class UpdateError(val errorResId: Int? = null, val errorString: String? = null, exception: Exception? = null) : UpdateAccountState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class EmailError(val errorResId: Int) : UpdateAccountState
        object FirstNameBlankError : UpdateAccountState
        object LastNameBlankError : UpdateAccountState
        object Under13YearsOldError : UpdateAccountState
        object InvalidBirthDateError : UpdateAccountState
    }

    private val _state: MutableLiveData<UpdateAccountState> =
        MutableLiveData(UpdateAccountState.Default)
    val state: LiveData<UpdateAccountState> = _state


    val firstName = MutableLiveData("")
    val lastName = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val phoneNumber = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val location = MutableLiveData<String>("")
    val description = MutableLiveData<String>("")
    val birthDate = MutableLiveData<String>("")
    /**
     * Filled from the loaded profile, but updateUser never reads it; only a file placed in
     * selectedBitmap is uploaded.
     */
    val image = MutableLiveData<String?>()
    /**
     * Holds the picked image as a File, not a Bitmap; it is decoded only inside updateUser.
     */
    val selectedBitmap = MutableLiveData<File>()
    /**
     * Loaded from the profile but not included in the update request.
     */
    val role = MutableLiveData<String>("")
    val discoverable = MutableLiveData<Boolean>(true)

    fun resetState() {
        // Sending is left alone so that clearing a message cannot hide a request that is still in
        // flight.
        if (_state.value != UpdateAccountState.Sending) {
            _state.value = UpdateAccountState.Default
        }
    }

    /**
     * Runs after the property initializers above, so every field already exists when the fetch
     * writes to it.
     */
    init {
        getUserCredentials()
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; a blank first name
     * together with a bad email yields FirstNameBlankError alone.
     */
    private fun validate(): Boolean {
        return when {
            firstName.value.isNullOrBlank() -> {
                _state.value = UpdateAccountState.FirstNameBlankError
                false
            }

            lastName.value.isNullOrBlank() -> {
                _state.value = UpdateAccountState.LastNameBlankError
                false
            }

            getBirthDateIfValid() == null -> {
                _state.value = UpdateAccountState.InvalidBirthDateError
                false
            }

            // The previous branch already handled null, so this reparses the same value. Someone
            // born exactly 13 years ago today gives a date equal to today, which is not greater,
            // so they pass; a birth date one day later fails.
            getBirthDateIfValid()!!.plusYears(13) > LocalDate.now() -> {
                _state.value = UpdateAccountState.Under13YearsOldError
                false
            }

            email.value.isNullOrBlank() -> {
                _state.value = UpdateAccountState.EmailError(R.string.email_blank)
                false
            }

            // Reached only for a non-blank email; the empty fallback only satisfies the type.
            !Patterns.EMAIL_ADDRESS.matcher(email.value ?: "").matches() -> {
                _state.value = UpdateAccountState.EmailError(R.string.email_invalid)
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * A successful response with no body returns silently, leaving the fields at their empty
     * defaults. The birth date is formatted as yyyy-MM-dd to match the pattern getBirthDateIfValid
     * parses.
     */
    private fun getUserCredentials() {
        viewModelScope.launch {
            try {
                val result = OneXpApplication.api.getUser()

                if (result.isSuccessful) {
                    val userProfile = result.body() ?: return@launch
                    this@AccountSettingViewModel.firstName.value = userProfile.firstName
                    this@AccountSettingViewModel.lastName.value = userProfile.lastName
                    this@AccountSettingViewModel.email.value = userProfile.email
                    this@AccountSettingViewModel.phoneNumber.value = userProfile.phoneNumber
                    this@AccountSettingViewModel.role.value = userProfile.role
                    this@AccountSettingViewModel.discoverable.value = userProfile.discoverable
                    this@AccountSettingViewModel.image.value = userProfile.image
                    this@AccountSettingViewModel.description.value = userProfile.description
                    this@AccountSettingViewModel.location.value = userProfile.location
                    this@AccountSettingViewModel.birthDate.value =
                        userProfile.dob?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

                    Timber.d("Results $userProfile")
                } else {
                    // The error body can be read only once, so it is kept in a local; a blank or
                    // missing body falls back to a message with the status code.
                    val errorBody = result.errorBody()?.string()
                    Timber.e(errorBody)
                    _state.value = UpdateAccountState.UpdateError(
                            errorString = errorBody?.takeIf { it.isNotBlank() }
                                    ?: "There was error getting your data (code=${result.code()} "
                    )
                }

            } catch (e: Exception) {
                Timber.e(e)
                _state.value = UpdateAccountState.UpdateError(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * validate runs synchronously on the caller, so a failure sets its error state without
     * launching anything; Sending is set only once the request is about to start.
     */
    fun updateUser() {
        if (!validate()) return

        viewModelScope.launch {
            _state.value = UpdateAccountState.Sending
            try {
                // Null fields are sent as empty strings, and discoverable falls back to false.
                val firstName = firstName.value ?: ""
                val lastName = lastName.value ?: ""
                val email = email.value ?: ""
                val phoneNumber = phoneNumber.value ?: ""
                val location = location.value ?: ""
                val description = description.value ?: ""
                val dob = this@AccountSettingViewModel.birthDate.value ?: ""
                val password = this@AccountSettingViewModel.password.value ?: ""
                val discoverable = this@AccountSettingViewModel.discoverable.value ?: false
                // When no file has been picked, image is sent as null.
                val imageBase64 = this@AccountSettingViewModel.selectedBitmap.value?.let {
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    getBase64Bitmap(bitmap)
                }

                val update = UpdateAccountRequest(
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        phoneNumber = phoneNumber,
                        location = location,
                        description = description,
                        birthDate = dob,
                        discoverable = discoverable,
                        password = password,
                        image = imageBase64
                )

                val result = OneXpApplication.api.updateUser(
                        update
                )

                if (result.isSuccessful) {
                    _state.value = UpdateAccountState.Success
                } else {

                    Timber.e(result.errorBody().toString())
                    // An error body that is missing or has no error field falls back to a message
                    // carrying the HTTP status code.
                    val errorResponse = Gson().fromJson(result.errorBody()?.string(), ErrorResponse::class.java)
                    _state.value = UpdateAccountState.UpdateError(
                            errorString = errorResponse?.error
                                    ?: "There was an error registering you (Code ${result.code()})"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = UpdateAccountState.UpdateError(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * Returns null whenever parsing throws, for example on an empty string. SimpleDateFormat is
     * lenient by default, so an out-of-range month such as 13 rolls into the following year
     * instead of failing.
     */
    private fun getBirthDateIfValid(): LocalDate? {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this.birthDate.value ?: "")
                    ?.toLocalDateTime()?.toLocalDate()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun getBase64Bitmap(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // JPEG at quality 80 trades image quality for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val imageBytes = baos.toByteArray()
        // Base64.DEFAULT inserts line breaks every 76 characters, and the server receives the
        // encoded string with those breaks included.
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    /**
     * No validation or Sending state precedes the request, and both an unsuccessful response and a
     * thrown exception end in AccountDeletionError, which carries no message.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            try {
                val result = OneXpApplication.api.deleteUser()
                if (result.isSuccessful) {
                    _state.value = UpdateAccountState.AccountDeletedSuccessfully
                } else {
                    _state.value = UpdateAccountState.AccountDeletionError
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = UpdateAccountState.AccountDeletionError
            }
        }
    }
}
