/*
 * Loads pages of followed social profiles from the API into a LiveData list, and reports progress
 * through a separate state LiveData. getFollowers either restarts from an empty list or appends
 * the next page, filtered by the query text. unfollowUserProfile drops a profile from the local
 * list only after the server call succeeds. Both run on viewModelScope, and the state keeps its
 * last value until setIdleState returns it to Idle.
 */
package uk.co.torrevik.onexp.main.social.followers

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
class FollowingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * These states act as signals for the screen. AdditionalProfilesLoaded carries only the number
     * of newly appended items, so an observer can tell how many rows were added at the end of the
     * list.
     */
    interface FollowingState {
        object Loading : FollowingState
        object ProfilesRefreshed : FollowingState
        class AdditionalProfilesLoaded(val newItemsSize: Int) : FollowingState
        object Idle : FollowingState
        /**
         * The exception is passed to CrashlyticsTracker.reportException as soon as a Failure is
         * constructed. The response-code failure path below builds one with no exception.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : FollowingState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class UserUnfollowed(val user: SocialProfile) : FollowingState
    }

    /**
     * Starts at Idle, so a new observer does not see a Loading or Failure value before any request
     * is made.
     */
    private val _state = MutableLiveData<FollowingState>(FollowingState.Idle)
    val state: LiveData<FollowingState> = _state

    private val _followersList = MutableLiveData<List<SocialProfile>>()
    val followersList: LiveData<List<SocialProfile>> = _followersList

    /**
     * Two-way filter text. A null value is sent as an empty string.
     */
    val query = MutableLiveData<String>("")

    fun getFollowers(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = FollowingState.Loading

                // The offset sent is the current list size. With 30 profiles loaded and
                // refreshData false, the call asks for 15 profiles from offset 30. A refresh
                // starts from an empty list and offset 0, which replaces what was shown.
                var list = if (refreshData) emptyList() else _followersList.value ?: emptyList()
                val api = OneXpApplication.api
                val response = api.getFollowing(query.value ?: "", FOLLOWERS_PER_PAGE, list.size)
                if (response.isSuccessful) {
                    val items = response.body()?.results ?: emptyList()
                    // The plus operator builds a new list, so the LiveData receives a fresh
                    // instance rather than a mutated one.
                    list += items
                    _followersList.value = list

                    if (refreshData) {
                        _state.value = FollowingState.ProfilesRefreshed
                    } else
                        _state.value = FollowingState.AdditionalProfilesLoaded(
                            items.size
                        )
                } else _state.value =
                    FollowingState.Failure("There was an error while getting followers (code:${response.code()})")
            } catch (e: Exception) {
                _state.value = FollowingState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun unfollowUserProfile(user: SocialProfile) {
        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val response = api.unfollowUser(user.id)
                if (response.isSuccessful) {
                    // The list is copied before removal, so observers get a new instance.
                    val list = _followersList.value?.toMutableList() ?: mutableListOf()
                    val index = list.indexOf(user)
                    list.removeAt(index)
                    _followersList.value = list
                    _state.value = FollowingState.UserUnfollowed(user)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * LiveData re-delivers its latest value to new observers, so the screen calls this after it
     * has handled a signal.
     */
    fun setIdleState() {
        _state.value = FollowingState.Idle
    }

    companion object {
        const val FOLLOWERS_PER_PAGE = 15
    }
}
