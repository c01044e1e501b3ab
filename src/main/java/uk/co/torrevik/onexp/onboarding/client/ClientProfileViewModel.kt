package uk.co.torrevik.onexp.onboarding.client

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.SignedInUser
import uk.co.torrevik.onexp.app.OneXpApplication

/**
 * Signs the newly registered client in, then saves the profile picture they choose.
 */
class ClientProfileViewModel : ViewModel() {

    /**
     * No callback reports the result. Failures, including any exception from the stores or
     * database, are only logged.
     */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.loginUser(LoginUser(email, password))
                if (response.isSuccessful) {
                    val authData = response.body()?.data
                    val user = authData?.user
                    OneXpApplication.secureStore.currentUserId = user?.id
                    // The token is stored under "access" followed by the user id, the key read
                    // back for authenticated calls.
                    OneXpApplication.secureStore["access" + user?.id] = authData?.token ?: ""
                    OneXpApplication.sharedPrefs.userType = UserType.CLIENT
                    OneXpApplication.room.signedInUserDao().insertSignedInUser(
                        SignedInUser(user?.id ?: return@launch, user.fullName ?: return@launch, user.image)
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * With no picture chosen there is nothing to save, and the profile counts as complete.
     */
    fun updateClientProfile(clientImage: String?, onSuccess: () -> Unit, onError: (String) -> Unit) {
        if (clientImage == null) {
            onSuccess()
            return
        }
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.updateUser(UpdateAccountRequest(profilePicture = clientImage))
                // viewModelScope runs on the main thread, so both callbacks may touch views.
                if (response.isSuccessful) onSuccess() else onError("Could not save your profile (Code ${response.code()})")
            } catch (e: Exception) {
                Timber.e(e)
                // Falls back to a fixed text when the exception has no message.
                onError(e.localizedMessage ?: "Could not save your profile")
            }
        }
    }
}
