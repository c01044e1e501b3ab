/*
 * Holds the invite-team-member form fields, checks them, and sends an invite request through the
 * shared API, reporting progress through one state LiveData. Creating the view model also starts a
 * background fetch of a link for the "team_invite" key into knowMoreLink. If that fetch fails, the
 * error is only logged and the link stays empty. sendInvite runs its checks in order: not already
 * loading, first name present, email present, then the email matching the platform email pattern.
 * If any check fails, the state becomes Failure and nothing is sent. resetState puts the state
 * back to Idle.
 */
package uk.co.torrevik.onexp.main.teams

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.InviteTeamMemberRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InviteTeamMemberViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    sealed interface InviteTeamMemberState {
        object Loading : InviteTeamMemberState
        object Idle : InviteTeamMemberState
        object InviteSentSuccessfully : InviteTeamMemberState
        /**
         * The exception parameter is only taken by the constructor and is not stored, so observers
         * see only errorString.
         */
        class InviteClientError(val errorString: String? = null, e: Exception? = null) :
            InviteTeamMemberState

        /**
         * msg is a string resource id picked by validate.
         */
        class Failure(val msg: Int) : InviteTeamMemberState
    }

    private val _state = MutableLiveData<InviteTeamMemberState>(InviteTeamMemberState.Idle)
    val state: LiveData<InviteTeamMemberState> = _state

    val email = MutableLiveData("")
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    /**
     * Makes the JVM getter getIsCoach instead of the default isCoach().
     */
    @get:JvmName("getIsCoach")
    val isCoach = MutableLiveData(false)

    var knowMoreLink: String = ""
        private set

    init {
        getInviteSignedLink()
    }

    fun sendInvite() {
        // Drops repeat calls while a request is in flight; == works here because Loading is a
        // singleton object.
        if (_state.value == InviteTeamMemberState.Loading) return
        if (!validate()) return

        // Only lastName and isCoach can actually take these fallbacks, because validate has
        // already rejected a null or blank first name and email.
        val request = InviteTeamMemberRequest(
            email = email.value ?: "",
            firstName = firstName.value ?: "",
            lastName = lastName.value ?: "",
            isCoach = isCoach.value ?: false
        )

        // Set before launching, so a second call made before the coroutine runs hits the Loading
        // check above.
        _state.value = InviteTeamMemberState.Loading
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.inviteTeamMember(request)
                if (response.isSuccessful) {
                    _state.value = InviteTeamMemberState.InviteSentSuccessfully
                } else {
                    // A non-successful response reports the error body text, which is null when
                    // there is no body.
                    _state.value = InviteTeamMemberState.InviteClientError(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = InviteTeamMemberState.InviteClientError(e.message, e)
            }
        }
    }

    private fun validate(): Boolean {
        if (firstName.value.isNullOrBlank()) {
            _state.value = InviteTeamMemberState.Failure(R.string.first_name_blank)
            return false
        }
        if (email.value.isNullOrBlank()) {
            _state.value = InviteTeamMemberState.Failure(R.string.email_blank)
            return false
        }
        // email.value is non-null here because the blank check above already returned on null.
        if (!Patterns.EMAIL_ADDRESS.matcher(email.value!!).matches()) {
            _state.value = InviteTeamMemberState.Failure(R.string.email_invalid)
            return false
        }
        return true
    }

    private fun getInviteSignedLink() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getCommonAuthLink("team_invite")
                // A missing body leaves the link empty, the same as if it had never loaded.
                knowMoreLink = response.body()?.url ?: ""
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun resetState() {
        _state.value = InviteTeamMemberState.Idle
    }
}
