package uk.co.torrevik.onexp.main.social.invites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.util.emailList
import contacts.core.util.phoneList
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.InviteSocialUserRequest
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InviteSocialUserViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    private val _state = MutableLiveData<InviteSocialUserState>(InviteSocialUserState.Idle)
    val state: LiveData<InviteSocialUserState> = _state

    val email = MutableLiveData("")
    val phone = MutableLiveData("")
    val name = MutableLiveData("")

    fun inviteAllContacts() {
        // The query runs synchronously on the calling thread. It loads only the listed fields,
        // which are all the mapping below reads.
        val contacts = Contacts(AndroidExtensions.run { getAppContext() })
            .query()
            .include {
                setOf(
                    Fields.Contact.Id,
                    Fields.Contact.DisplayNamePrimary,
                    Fields.Phone.Number,
                    Fields.Email.Address
                )
            }
            .find()

        sendInvites(contactsToInviteContacts(contacts))
    }

    fun sendInvite() {
        val contacts = createSingleContact()
            .let(listOf<Contact>()::plus)

        sendInvites(contacts)
    }

    /**
     * The id of -1 and the blank name are placeholders. The phone or email may be null or blank,
     * and those are dropped when the request is built.
     */
    private fun createSingleContact(): Contact = Contact(
        id = -1,
        name = "",
        phoneNumber = phone.value,
        email = email.value
    )

    private fun contactsToInviteContacts(contacts: Iterable<contacts.core.entities.Contact>): List<Contact> = contacts
        .map {
            Contact(
                id = it.id,
                name = it.displayNamePrimary ?: "",
                phoneNumber = it.phoneList().firstOrNull()?.number,
                email = it.emailList().firstOrNull()?.address
            )
        }


    fun sendInvites(contactsList: List<Contact>) {
        if (_state.value == InviteSocialUserState.Loading) return
        // A null request means the NoEmailOrPhoneNumber state has already been set, so no network
        // call is made.
        val request = generateInviteRequestOrNull(contactsList) ?: return
        _state.value = InviteSocialUserState.Loading
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.inviteSocialUsers(request)
                if (response.isSuccessful) {
                    // viewModelScope runs on the main thread, so setting the value directly is
                    // allowed here.
                    _state.value = InviteSocialUserState.InviteSentSuccessfully
                } else {
                    _state.value =
                        InviteSocialUserState.InviteClientError(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Any thrown exception becomes a client error carrying its message, so the UI
                // always leaves the pending state.
                _state.value = InviteSocialUserState.InviteClientError(e.message, e)

            }

        }
    }

    // Each contact is invited by email if it has one, otherwise by phone number.
    fun generateInviteRequestOrNull(contactsList: List<Contact>): InviteSocialUserRequest? {
        val emails = mutableListOf<String>()
        val phoneNumbers = mutableListOf<String>()
        contactsList.forEach {
            val email = it.email
            val phoneNumber = it.phoneNumber
            when {
                !email.isNullOrBlank() -> emails.add(email)
                !phoneNumber.isNullOrBlank() -> phoneNumbers.add(phoneNumber)
            }
        }
        // This branch covers an empty list as well as contacts whose email and phone are all null
        // or blank. It reports through state instead of sending an empty request.
        return when {
            emails.isEmpty() && phoneNumbers.isEmpty() -> {
                _state.value = InviteSocialUserState.NoEmailOrPhoneNumber
                null
            }
            else -> InviteSocialUserRequest(emails = emails, phones = phoneNumbers)
        }
    }

    fun resetState() {
        // LiveData replays its last value to new observers, so resetting prevents a finished
        // result from being handled again.
        _state.value = InviteSocialUserState.Idle
    }


    sealed interface InviteSocialUserState {
        class InviteClientError(val errorString: String? = null, exception: Exception? = null) : InviteSocialUserState

        object Idle : InviteSocialUserState
        object Loading : InviteSocialUserState
        object NoEmailOrPhoneNumber: InviteSocialUserState
        object InviteSentSuccessfully: InviteSocialUserState
    }

}
