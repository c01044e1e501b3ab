/*
 * Holds one coach-client group for a members screen and adds or removes its members through the
 * app-wide API client. The caller must set groupDetails first, because each member-changing method
 * returns at once when there is no group id. Adding or deleting posts an outcome to state and then
 * reloads the group, so groupDetails ends up with the server's current member list. resetState
 * puts state back to Idle once an outcome has been handled.
 */
package uk.co.torrevik.onexp.main.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.GroupMemberRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GroupMembersViewModel @Inject constructor() : ViewModel() {

    /**
     * Public and mutable so the screen can seed it with the group; getGroupMembers later replaces
     * it with the server's copy.
     */
    val groupDetails = MutableLiveData<CoachClientGroup>()

    private val _state = MutableLiveData<GroupMembersState>(GroupMembersState.Idle)
    val state: LiveData<GroupMembersState> = _state

    fun getGroupMembers() {
        val groupId = groupDetails.value?.id ?: return
        viewModelScope.launch {
            try {
                // A missing body or group is turned into an exception so it reaches the same
                // Failure path as a network error; a successful reload leaves state unchanged.
                groupDetails.value = OneXpApplication.api.getGroupConversationId(groupId).body()?.group
                    ?: throw Exception("Couldn't find this group")
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = GroupMembersState.Failure(e.message)
            }
        }
    }

    fun addGroupMember(userId: Int) {
        val groupId = groupDetails.value?.id ?: return
        // Duplicates are caught against the locally held members, with no request, so the check is
        // only as fresh as the last reload.
        val currentMembers = groupDetails.value?.members ?: emptyList()
        if (currentMembers.any { it.id == userId }) {
            _state.value = GroupMembersState.UserIsAlreadyMember
            return
        }
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.addGroupMember(
                    GroupMemberRequest(
                        groupId,
                        userId
                    )
                )
                if (response.isSuccessful) _state.value = GroupMembersState.MemberAddedSuccessfully
                else _state.value = GroupMembersState.MemberAddingError
                // The reload runs after either outcome and launches its own coroutine, so its
                // result arrives after the state set above.
                getGroupMembers()
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = GroupMembersState.Failure(e.message)
            }
        }
    }

    fun deleteGroupMember(member: UserRead) {
        val groupId = groupDetails.value?.id ?: return
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.deleteGroupMember(
                    GroupMemberRequest(
                        groupId,
                        member.id
                    )
                )
                if (response.isSuccessful) _state.value = GroupMembersState.MemberDeletedSuccessfully
                else _state.value = GroupMembersState.MemberDeletionError
                getGroupMembers()
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = GroupMembersState.Failure(e.message)
            }
        }
    }

    suspend fun userIsClientOfCurrentCoach(userId: Int): Boolean {
        // Client accounts get false without a request; for others a null body or null client flag
        // also gives false through the comparison with true.
        return if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            false
        } else {
            OneXpApplication.api.userIsClientOfCurrentCoach(userId).body()?.client == true
        }
    }

    fun resetState() {
        _state.value = GroupMembersState.Idle
    }

    /**
     * Failure is a class so each instance carries its own message; the other outcomes are
     * singletons that observers can compare by identity.
     */
    interface GroupMembersState {
        object Idle : GroupMembersState
        object MemberAddedSuccessfully : GroupMembersState
        object MemberDeletedSuccessfully : GroupMembersState
        object MemberAddingError : GroupMembersState
        object MemberDeletionError : GroupMembersState
        object UserIsAlreadyMember : GroupMembersState
        class Failure(val msg: String?) : GroupMembersState
    }
}
