/*
 * Holds the invite form's fields, checks that an email or phone is present and well formed, then
 * posts either a coach invite or a client invite through the app's shared api and publishes the
 * outcome as a state. The UI binds email, phone and the name fields, sets isCoach and isPaid, and
 * observes inviteClientState. sendInvite runs validate first. A failed check sets an EmailError
 * state and stops. A passing one moves to Sending until the request ends in Success or
 * InviteClientError.
 */
package uk.co.torrevik.onexp.main.clients

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.InviteClientRequest
import uk.co.torrevik.onexp.api.apimodels.InviteCoachRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InviteClientViewModel @Inject constructor() : ViewModel() {


    /**
     * States the screen observes. Default, Sending and Success are singletons, so resetState and
     * sendInvite can compare against them directly.
     */
    sealed class InviteClientState {
        object Default : InviteClientState()
        object Sending : InviteClientState()
        class EmailError(@StringRes val errorResId: Int) : InviteClientState()
        class InviteClientError(
            @StringRes val errorResId: Int? = null,
            val errorString: String? = null,
            exception: Exception? = null
        ) : InviteClientState() {
            /**
             * Building an InviteClientError reports its exception to CrashlyticsTracker as a side
             * effect, passing null when none was given.
             */
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object Success : InviteClientState()
    }

    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    /**
     * Names start empty rather than null because sendInvite calls toString on them, and a null
     * value would become the text "null" in the request.
     */
    val firstName = MutableLiveData<String>().apply { value = "" }
    val lastName = MutableLiveData<String>().apply { value = "" }

    /**
     * Picks the coach endpoint in sendInvite. isPaid is only sent with a coach invite.
     */
    var isCoach: Boolean = false
    var isPaid: Boolean = false

    private val _inviteClientState = MutableLiveData<InviteClientState>(InviteClientState.Default)
    val inviteClientState: LiveData<InviteClientState> = _inviteClientState

    // Needs an email or a phone number; whichever is given must be well formed.
    private fun validate(): Boolean = with(email.value) {
        when {
            (this == null || this.isBlank())
                    && (phone.value == null || phone.value!!.isBlank()) -> {
                _inviteClientState.value =
                    InviteClientState.EmailError(R.string.email_and_phone_blank)
                return false
            }
            (this != null && this.isNotBlank())
                    && (!android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()) -> {
                _inviteClientState.value = InviteClientState.EmailError(R.string.email_invalid)
                return false
            }
            else -> {
                if (phone.value != null
                    && phone.value!!.isNotBlank()
                    && !Patterns.PHONE.matcher(phone.value!!).matches()
                ) {
                    _inviteClientState.value = InviteClientState.EmailError(R.string.phone_invalid)
                    return false
                }
                return true
            }
        }
    }

    fun resetState() {
        // Keeps the Sending state of a running request, so the guard in sendInvite still blocks a
        // second request.
        if (_inviteClientState.value != InviteClientState.Sending)
            _inviteClientState.value = InviteClientState.Default
    }

    fun sendInvite() {
        // Ignores repeated calls while a request is pending.
        if (_inviteClientState.value == InviteClientState.Sending) return
        if (validate()) {
            _inviteClientState.value = InviteClientState.Sending
            viewModelScope.launch {
                try {
                    // Email and phone go out as they are, so a missing one is sent as null.
                    val response = if (isCoach) {
                        OneXpApplication.api.inviteAcademyCoach(
                            InviteCoachRequest(
                                email = email.value?.toString(),
                                firstName = firstName.value.toString(),
                                lastName = lastName.value.toString(),
                                paidViaAcademy = isPaid,
                                phoneNumber = phone.value?.toString()
                            )
                        )
                    } else {
                        OneXpApplication.api.inviteClient(
                            InviteClientRequest(
                                email = email.value?.toString(),
                                firstName = firstName.value.toString(),
                                lastName = lastName.value.toString(),
                                phoneNumber = phone.value?.toString()
                            )
                        )
                    }
                    Timber.d(response.toString())

                    // A 409 reply means the email already belongs to an account. Any other
                    // unsuccessful code gets the generic invite error.
                    when {
                        response.isSuccessful -> {
                            _inviteClientState.value = InviteClientState.Success
                        }
                        response.code() == 409 -> {
                            _inviteClientState.value =
                                InviteClientState.InviteClientError(R.string.email_already_associated_with_account)
                        }
                        else -> {
                            _inviteClientState.value =
                                InviteClientState.InviteClientError(R.string.error_inviting_client)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    // Any thrown exception is shown by its message text instead of a string
                    // resource, and the exception is passed on so it gets reported.
                    _inviteClientState.value = InviteClientState.InviteClientError(null, e.message, e)
                }
            }
        }
    }
}
