/*
 * Reads the device's contacts for the selection sheet and publishes them as LiveData state.
 * getContacts queries only id, primary display name, phone numbers and email addresses, sorted
 * ascending by display name. It maps each result to the app's Contact model and posts
 * ContactsFetched. The dialog handles that state and then calls resetState to return to Idle.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectContacts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import contacts.core.ContactsFields
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.asc
import contacts.core.util.emailList
import contacts.core.util.phoneList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectContactsBottomSheetViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    sealed interface SelectContactsBottomSheetState {
        object Loading : SelectContactsBottomSheetState
        object Idle : SelectContactsBottomSheetState
        class ContactsFetched(val newList: List<Contact>) : SelectContactsBottomSheetState
    }

    /**
     * Starts at Idle, so an observer that attaches before the fetch finishes gets no list.
     */
    private val _state = MutableLiveData<SelectContactsBottomSheetState>(SelectContactsBottomSheetState.Idle)
    val state: LiveData<SelectContactsBottomSheetState> = _state

    /**
     * Sets _state.value, which LiveData requires on the main thread, so callers must resume there;
     * the contacts query itself runs on the IO dispatcher.
     */
    suspend fun getContacts() {
        val contactResult = withContext(Dispatchers.IO) { Contacts(getAppContext()).query()
            .include {
                // Only these fields are loaded, so other fields on the returned contacts stay
                // unset.
                setOf(
                    Fields.Contact.Id,
                    Fields.Contact.DisplayNamePrimary,
                    Fields.Phone.Number,
                    Fields.Email.Address
                )
            }
            .orderBy(ContactsFields.DisplayNamePrimary.asc())
            .find() }

        // A contact with no display name gets an empty name. Phone and email take only the first
        // entry and are null when the contact has none.
        _state.value = SelectContactsBottomSheetState.ContactsFetched(contactResult.map {
            Contact(
                id = it.id,
                name = it.displayNamePrimary ?: "",
                phoneNumber = it.phoneList().firstOrNull()?.number,
                email = it.emailList().firstOrNull()?.address
            )
        })
    }

    /**
     * Called by the dialog after it has used a fetched list.
     */
    fun resetState() {
        _state.value = SelectContactsBottomSheetState.Idle
    }
}
