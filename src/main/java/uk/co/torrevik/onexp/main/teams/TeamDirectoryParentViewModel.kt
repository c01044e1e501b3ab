/*
 * Keeps the users selected so far as LiveData, so observers are notified on every change. Each
 * mutator assigns a newly built list deduplicated by id instead of editing the current one. Writes
 * go through value, so callers must be on the main thread.
 */
package uk.co.torrevik.onexp.main.teams

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uk.co.torrevik.onexp.api.apimodels.UserRead
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamDirectoryParentViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {

    val selectedUsers = MutableLiveData<List<UserRead>>(emptyList())

    fun addTeamMembers(usersList: List<UserRead>){
        // Existing entries come first, so distinctBy keeps the already selected user on an id
        // clash. For example, [A(1)] plus [A'(1), B(2)] gives [A(1), B(2)].
        selectedUsers.value = (selectedUsers.value.orEmpty() + usersList).distinctBy { it.id }
    }

    fun addTeamMember(user: UserRead) {
        val current = selectedUsers.value.orEmpty().toMutableList()
        current.add(user)
        selectedUsers.value = current.distinctBy { it.id }
    }

    fun removeTeamMember(user: UserRead) {
        val current = selectedUsers.value.orEmpty().toMutableList()
        // remove matches by UserRead equality, not by id, and drops only the first equal entry.
        current.remove(user)
        selectedUsers.value = current.distinctBy { it.id }
    }

    fun clearTeamMembers() {
        selectedUsers.value = emptyList()
    }
}
