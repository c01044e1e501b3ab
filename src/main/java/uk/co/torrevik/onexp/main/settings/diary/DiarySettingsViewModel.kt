/*
 * Holds the signed-in user's account and sends changes to the diary advance setting to the server,
 * and reports progress through a LiveData state. Creating the model starts a fetch of the user
 * into user. updateDiary reads that stored user to fill the required name and email fields, so it
 * sends nothing until the fetch has succeeded.
 */
package uk.co.torrevik.onexp.main.settings.diary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.OneXpApplication
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DiarySettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * Goes to Loading on each update call, then to Success or Error. No value is set before the
     * first call.
     */
    private val _state = MutableLiveData<DiarySettingsState>()
    val state: LiveData<DiarySettingsState> = _state

    /**
     * Stays empty if the fetch fails or returns a non-success code. In those cases the error is
     * only logged.
     */
    val user = MutableLiveData<User>()

    init {
        loadUser()
    }

    private fun loadUser() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                if (response.isSuccessful) {
                    user.value = response.body()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * minute goes into the advance field. The first name, last name and email are sent back
     * unchanged from the loaded user.
     */
    fun updateDiary(minute: Int) {
        viewModelScope.launch {
            _state.value = DiarySettingsState.Loading
            try {
                val user = user.value ?: return@launch
                val response = OneXpApplication.api.updateUser(UpdateAccountRequest(
                        userFirstName = user.firstName,
                        userLastName = user.lastName,
                        userEMail = user.email,
                        advance = minute
                ))

                if (response.isSuccessful) {
                    _state.value = DiarySettingsState.Success
                    Timber.d("Updated diary window")
                } else {
                    // Shows the text of the server's error body, or a fixed message when there is
                    // no body.
                    _state.value = DiarySettingsState.Error(response.errorBody()?.string()
                            ?: "Something went wrong")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DiarySettingsState.Error(e.localizedMessage ?: "Something went wrong")
            }
        }
    }

    sealed class DiarySettingsState {
        object Default : DiarySettingsState()
        object Loading : DiarySettingsState()
        object Success : DiarySettingsState()
        class Error(val errorMessage: String) : DiarySettingsState()
    }
}
