/*
 * Holds one viewed social profile and sends friend, follow, block and conversation requests for
 * it, reporting outcomes through a single state stream. A caller first puts a profile with an id
 * into user, and each request reads the id from there and does nothing when it is missing.
 * Requests run in viewModelScope, and only a successful response moves state from Idle to an
 * outcome. Exceptions are logged and leave state unchanged. setIdleState puts state back to Idle
 * once an outcome has been handled.
 */
package uk.co.torrevik.onexp.main.social.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SocialProfileViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at Idle. viewModelScope runs on the main dispatcher, so the launched coroutines can
     * assign value directly.
     */
    private val _state: MutableLiveData<SocialProfileState> = MutableLiveData(SocialProfileState.Idle)
    val state: LiveData<SocialProfileState> = _state

    /**
     * Public and mutable: the caller sets it to choose whose profile is acted on, and
     * getUserProfile overwrites it.
     */
    val user = MutableLiveData<SocialProfile?>()

    fun getUserProfile() {
        viewModelScope.launch {
            try {
                val userId = user.value?.id ?: return@launch
                val apiResponse = OneXpApplication.api.getSocialProfile(userId)
                // Replaces the cached profile with the fetched one. A null body clears it, after
                // which every other request returns early.
                user.value = apiResponse.body()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun blockUser() {
        viewModelScope.launch {
            try {
                val userId = user.value?.id ?: return@launch
                val response = OneXpApplication.api.blockUser(userId)
                if (response.isSuccessful) {
                    _state.value = SocialProfileState.UserBlocked
                }
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun toggleFriendStatus() {
        // The flags come from this snapshot, but the helpers read the id again from user when
        // their own coroutine runs.
        val user = user.value ?: return
        if (user.friendRequestPending) {
            // A pending request stops here with no network call, so repeated taps while pending
            // only emit FriendRequestPending again.
            _state.value = SocialProfileState.FriendRequestPending
            return
        }

        viewModelScope.launch {
            try {
                if (user.friends) {
                    // The helper starts its own coroutine and returns at once, so this coroutine
                    // finishes before the request does.
                    unfriendUser()
                }
                else {
                    sendFriendRequest()
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun sendFriendRequest() {
        viewModelScope.launch {
            try {
                val userId = user.value?.id ?: return@launch
                val response = OneXpApplication.api.sendFriendRequest(userId)
                if (response.isSuccessful) {
                    _state.value = SocialProfileState.FriendRequestSent
                }
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun unfriendUser() {
        viewModelScope.launch {
            try {
                val userId = user.value?.id ?: return@launch
                val response = OneXpApplication.api.unfriendUser(userId)
                if (response.isSuccessful) {
                    // The cached friends flag is not changed here. Only the state reports the
                    // outcome.
                    _state.value = SocialProfileState.UserUnfriended
                }
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun toggleUserProfileFollowing() {
        val user = user.value ?: return

        // Unlike toggleFriendStatus, there is no pending check here. The choice rests only on the
        // cached following flag.
        if (user.following) {
            unfollowUserProfile()
        } else {
            followUserProfile()
        }
    }

    private fun followUserProfile() {
        viewModelScope.launch {
            try {
                val userId = user.value?.id ?: return@launch
                val response = OneXpApplication.api.followUser(userId)
                if (response.isSuccessful) {
                    _state.value = SocialProfileState.UserFollowed
                }
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun unfollowUserProfile() {
        viewModelScope.launch {
            try {
                val userId = user.value?.id ?: return@launch
                val response = OneXpApplication.api.unfollowUser(userId)
                if (response.isSuccessful) {
                    _state.value = SocialProfileState.UserUnfollowed
                }
            }
            catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Suspends the caller until the lookup finishes. It returns null when there is no user id,
     * when the call throws, or when the body is empty.
     */
    suspend fun getConversationId(): Conversation? {
        return try {
            val userId = user.value?.id ?: return null
            val apiResponse = OneXpApplication.api.getSocialConversationId(userId)
            return apiResponse.body()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun setIdleState() {
        _state.value = SocialProfileState.Idle
    }

    /**
     * Each outcome is a singleton object, so observers tell outcomes apart by identity. Idle is
     * the only state not set by a successful request.
     */
    sealed interface SocialProfileState {
        object Idle: SocialProfileState

        object FriendRequestSent: SocialProfileState

        object UserUnfriended: SocialProfileState

        object FriendRequestPending: SocialProfileState

        object UserBlocked: SocialProfileState

        object UserFollowed: SocialProfileState

        object UserUnfollowed: SocialProfileState
    }
}
