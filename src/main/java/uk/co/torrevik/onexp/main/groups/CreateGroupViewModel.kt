/*
 * Holds the inputs of a group-creation screen (a name, a team flag and a set of member profiles)
 * and sends them to the API as one request. Observers watch state. createGroup sets it to Loading
 * and then to GroupNameIsBlank, GroupCreatedSuccessfully or Failure, and resetState puts it back
 * to Idle. Member edits always assign a new set to the LiveData instead of changing the current
 * one, so every change reaches observers.
 */
package uk.co.torrevik.onexp.main.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CreateGroupRequest
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateGroupViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts as Idle. Only this class writes it, and observers get the read-only state below.
     */
    private val _state = MutableLiveData<CreateGroupState>(CreateGroupState.Idle)
    val state: LiveData<CreateGroupState> = _state

    /**
     * A Set, so adding a profile that SocialProfile equality treats as already present leaves a
     * single entry.
     */
    private val _membersList = MutableLiveData<Set<SocialProfile>>(setOf())
    val membersList: LiveData<Set<SocialProfile>> = _membersList

    /**
     * Public and mutable so the view can write to it directly. It is read only when createGroup
     * runs.
     */
    val groupName = MutableLiveData<String>("")
    var isTeamGroup = false

    fun createGroup() {
        _state.value = CreateGroupState.Loading

        // Loading is set before this check. With a null or blank name, state goes from Loading to
        // GroupNameIsBlank and no request is sent.
        val groupNameIfValid = getGroupNameIfValid() ?: return

        // Only ids are sent. With no members this is an empty list, and the request still goes
        // out.
        val memberIds = (membersList.value ?: setOf()).map { it.id }

        // viewModelScope runs on the main thread, so setting value instead of posting it is
        // allowed inside the coroutine. The job is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.createGroup(
                    CreateGroupRequest(groupNameIfValid, memberIds, isTeamGroup)
                )

                if (response.isSuccessful) {
                    _state.value = CreateGroupState.GroupCreatedSuccessfully
                } else {
                    // For an unsuccessful response, the error body text, which may be null,
                    // becomes the message, and no exception is attached.
                    _state.value = CreateGroupState.Failure(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = CreateGroupState.Failure(e.message, e)
            }
        }
    }

    /**
     * Returns the name only when it is non-null and not blank; for example, "  " gives null. On
     * null it has already set GroupNameIsBlank, so the caller only needs to return.
     */
    private fun getGroupNameIfValid(): String? {
        groupName.value?.let {
            if (it.isNotBlank()) return it
        }
        _state.value = CreateGroupState.GroupNameIsBlank
        return null
    }

    fun addClientToMembersList(client: UserRead) {
        // Builds a SocialProfile from the client's id, full name and image, then assigns a new set
        // containing it.
        _membersList.value = (membersList.value ?: setOf()) + listOf(
            SocialProfile(
                client.id, client.fullName, client.image
            )
        )
    }

    fun addFriendToMembersList(friend: SocialProfile) {
        _membersList.value = (membersList.value ?: setOf()) + listOf(friend)
    }

    fun removeMemberFromList(member: SocialProfile) {
        // Copies the set, removes the member and freezes it again. Removing an absent member keeps
        // the same contents but still emits a new value.
        _membersList.value = (membersList.value ?: setOf()).toMutableSet().apply { remove(member) }.toSet()
    }

    fun resetState() {
        _state.value = CreateGroupState.Idle
    }

    sealed interface CreateGroupState {
        object GroupCreatedSuccessfully : CreateGroupState
        object GroupNameIsBlank : CreateGroupState
        /**
         * Constructing a Failure passes its exception to CrashlyticsTracker immediately, including
         * a null one when it comes from an error response.
         */
        class Failure(val message: String?, exception: Exception? = null) :
            CreateGroupState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object Idle : CreateGroupState
        object Loading : CreateGroupState
    }
}
