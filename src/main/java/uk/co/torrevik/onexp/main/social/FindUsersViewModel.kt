/*
 * Holds the state of a user search screen: a paged list of profiles, the search text, and one
 * state value that the UI watches for loading, failures and follow changes. getUsers fetches a
 * page for the current query and either replaces the list or appends to it. Follow toggling calls
 * the API and swaps the matching entry for a copy with the flag flipped. Results such as
 * UserFollowed stay in state until setIdleState puts back Idle.
 */
package uk.co.torrevik.onexp.main.social

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.AdditionalUsersLoaded
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.Failure
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.Idle
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.Loading
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.UserFollowed
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.UserRefreshed
import uk.co.torrevik.onexp.main.social.FindUsersViewModel.FindFriendsState.UserUnfollowed
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FindUsersViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    private val _state = MutableLiveData<FindFriendsState>(Idle)
    val state: LiveData<FindFriendsState> = _state

    private val _usersList = MutableLiveData<List<SocialProfile>>()
    val usersList: LiveData<List<SocialProfile>> = _usersList

    /**
     * Read at request time by getUsers, so changing it has no effect until getUsers is called
     * again; null is sent as an empty string.
     */
    val query = MutableLiveData("")

    sealed interface FindFriendsState {
        object Idle : FindFriendsState
        object Loading : FindFriendsState
        // Creating a Failure passes its exception to CrashlyticsTracker.reportException. When only
        // a message is given, as for an unsuccessful response, null is passed.
        class Failure(val msg: String? = null, exception: Exception? = null) : FindFriendsState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        object UserRefreshed : FindFriendsState
        class UserFollowed(val user: SocialProfile) : FindFriendsState
        class UserUnfollowed(val user: SocialProfile) : FindFriendsState
        // Counts only the latest page: 15 for a full page, fewer near the end, and 0 when nothing
        // more matched.
        class AdditionalUsersLoaded(val newItemsSize: Int) : FindFriendsState
    }

    init {
        // The first page loads as soon as the view model is created, using the empty starting
        // query.
        getUsers(true)
    }

    fun getUsers(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = Loading

                // A refresh drops the old list so the offset is 0. Otherwise the offset is the
                // current size: after two full pages it is 30.
                val existingList = if (refreshData) emptyList() else _usersList.value ?: emptyList()
                // The number of already loaded users is used as the paging offset
                val response = OneXpApplication.api.searchUsers(
                    query.value ?: "",
                    USERS_PER_PAGE,
                    existingList.size
                )
                if (response.isSuccessful) {
                    // A missing body counts as zero results, so loading more then reports
                    // AdditionalUsersLoaded(0).
                    val newItems = response.body()?.results ?: emptyList()
                    val updatedList = existingList + newItems
                    _usersList.value = updatedList
                    if (refreshData) {
                        _state.value = UserRefreshed
                    } else {
                        _state.value = AdditionalUsersLoaded(newItems.size)
                    }
                } else {
                    _state.value =
                        Failure("There was an error while getting users (code:${response.code()})")
                }
            } catch (e: Exception) {
                _state.value = Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun toggleUserProfileFollowing(user: SocialProfile) {
        // The choice uses the flag on the passed object, so the caller should pass the entry
        // currently held in usersList.
        if (user.following) {
            unfollowUserProfile(user)
        } else {
            followUserProfile(user)
        }
    }

    private fun followUserProfile(user: SocialProfile) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.followUser(user.id)
                // Only a successful response changes the list and state. Any other response leaves
                // both as they were.
                if (response.isSuccessful) {
                    _usersList.value = (_usersList.value ?: emptyList())
                        .toMutableList()
                        .let { users ->
                            val index = users.indexOf(user)
                            // indexOf matches by equality, so the passed user must equal a stored
                            // entry. The replacement is inserted at the same index, which keeps
                            // the order of the list.
                            users.removeAt(index)
                            users.add(index, user.copy(following = true))
                            users
                        }

                    // Carries the passed object, which still has its old following value.
                    _state.value = UserFollowed(user)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun unfollowUserProfile(user: SocialProfile) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.unfollowUser(user.id)
                if (response.isSuccessful) {
                    _usersList.value = (_usersList.value ?: emptyList())
                        .toMutableList()
                        .let { users ->
                            val index = users.indexOf(user)
                            users.removeAt(index)
                            users.add(index, user.copy(following = false))
                            users
                        }

                    _state.value = UserUnfollowed(user)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun setIdleState() {
        // Replaces the last posted state with Idle. Nothing else here sets Idle except the initial
        // value.
        _state.value = Idle
    }

    companion object {
        /**
         * Also passed as the page size to searchUsers.
         */
        const val USERS_PER_PAGE = 15
    }
}
