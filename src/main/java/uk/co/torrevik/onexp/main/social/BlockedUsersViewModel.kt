/*
 * Fetches the account's blocked users from the API one page at a time and unblocks individual
 * users, reporting each step to an observer through a LiveData state. getBlockedUsers either
 * restarts from the first page or appends the next page to the list already held. Failures become
 * a Failure state, which reports its exception to CrashlyticsTracker when constructed.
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
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BlockedUsersViewModel @Inject constructor(
    app: Application
): AndroidViewModel(app) {

    /**
     * Starts as Idle; each operation replaces it with a new state from viewModelScope.
     */
    internal val _state = MutableLiveData<BlockedUsersState>(BlockedUsersState.Idle)
    val state: LiveData<BlockedUsersState>
        get() = _state

    /**
     * Every user fetched since the last refresh; its size is the offset sent for the next page.
     */
    private var usersList = listOf<SocialProfile>()

    fun getBlockedUsers(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = BlockedUsersState.Loading
                // With 30 users held, refreshData false requests 15 from offset 30, while true
                // requests from offset 0 and drops the held list.
                val currentList = if (refreshData) listOf() else usersList

                val apiResponse = OneXpApplication.api.getBlockedUsers(USERS_PER_PAGE, currentList.size)
                if (apiResponse.isSuccessful) {
                    val newList = apiResponse.body()?.results ?: listOf()

                    // Only replaced on a successful response, so a failed page leaves the
                    // accumulated list as it was.
                    usersList = currentList + newList
                    if (refreshData) {
                        _state.value = BlockedUsersState.UsersRefreshed(this@BlockedUsersViewModel.usersList)
                    } else {
                        // With 30 held and 15 returned, this publishes the 45-user list and a
                        // count of 15.
                        _state.value = BlockedUsersState.AdditionalUsersLoaded(this@BlockedUsersViewModel.usersList, newList.size)
                    }
                } else {
                    // Non-success responses produce a Failure with no exception attached.
                    _state.value = BlockedUsersState.Failure("There was an error while getting blocked users (code:${apiResponse.code()})")
                }
            } catch (e: Exception) {
                _state.value = BlockedUsersState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun unblockUser(blockedUser: SocialProfile) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.unblockUser(blockedUser.id)
                if (response.isSuccessful) {
                    // An unsuccessful response sets no state, and usersList still holds the
                    // unblocked user.
                    _state.value = BlockedUsersState.UserUnblocked
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    interface BlockedUsersState {

        object Idle: BlockedUsersState
        object Loading : BlockedUsersState

        class UsersRefreshed(val newList: List<SocialProfile>) : BlockedUsersState
        class AdditionalUsersLoaded(val newList: List<SocialProfile>, val newItemsSize: Int) : BlockedUsersState

        object UserUnblocked : BlockedUsersState

        /**
         * The exception is passed to CrashlyticsTracker in init but not kept as a property.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : BlockedUsersState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    fun setIdleState() {
        _state.value = BlockedUsersState.Idle
    }

    companion object {
        /**
         * Sent as the page-size argument on every page request.
         */
        const val USERS_PER_PAGE = 15
    }
}
