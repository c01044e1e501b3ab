/*
 * Holds the state of a multi-user picker: a full list of users, a text query and a list of chosen
 * users, and publishes a filtered list built from all three. Assigning fullUsersList, selecting or
 * unselecting recomputes the filtered list. Changing query does not, so updateFilteredUsersList
 * must be called after the query changes.
 */
package uk.co.torrevik.onexp.main.general

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uk.co.torrevik.onexp.api.apimodels.UserRead
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MultipleUsersSelectionViewModel @Inject constructor(
        app: Application
) :AndroidViewModel(app){

    var fullUsersList : List<UserRead> = emptyList()
        set(value) {
            field = value
            updateFilteredUsersList()
        }
    private val _filteredList = MutableLiveData<List<UserRead>>(emptyList())
    val filteredUsersList: LiveData<List<UserRead>> = _filteredList
    private val _selectedUsers = MutableLiveData<List<UserRead>>(emptyList())
    val selectedUsers: LiveData<List<UserRead>> = _selectedUsers
    val query = MutableLiveData<String>("")

    // Users without a name are always kept; named users must match the query and not be selected yet
    fun updateFilteredUsersList() {
        // Matching is a case-insensitive substring search, so the query "ber" keeps "Anna Berg";
        // an empty or null query keeps every unselected named user.
        _filteredList.value = fullUsersList.filter {
            val name = it.fullName
            name == null
                    || (name.contains(query.value ?: "", true)
                        && (it !in (selectedUsers.value ?: emptyList())))
        }
    }

    fun selectClient(client: UserRead) {
        // Plus appends without checking, so selecting the same user twice lists it twice.
        _selectedUsers.value = (selectedUsers.value ?: emptyList()) + client
        updateFilteredUsersList()
    }

    fun unselectClient(client: UserRead) {
        // Minus drops only the first entry equal to client, so a user selected twice needs two
        // unselect calls.
        _selectedUsers.value = (selectedUsers.value ?: emptyList()) - client
        updateFilteredUsersList()
    }
}
