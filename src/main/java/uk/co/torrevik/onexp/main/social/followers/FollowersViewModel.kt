/*
 * Holds the followers list for the current search query, along with a single state value that the
 * screen observes. getFollowers either restarts at offset zero or appends the next page, using the
 * current list size as the offset. Following or unfollowing a profile replaces its list entry with
 * a copy whose following flag is flipped. Each outcome is published through state, and
 * setIdleState puts it back to Idle.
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
class FollowersViewModel @Inject constructor(
  app: Application,
) : AndroidViewModel(app) {

  sealed interface FollowersState {
    object Loading : FollowersState
    class UserFollowed(val user: SocialProfile) : FollowersState
    class UserUnfollowed(val user: SocialProfile) : FollowersState
    class AdditionalFollowersLoaded(val newItemsSize: Int) : FollowersState

    object FollowersRefreshed : FollowersState

    object Idle : FollowersState

    /**
     * Building a Failure passes its exception to CrashlyticsTracker straight away, even when that
     * exception is null, as in the HTTP-error case.
     */
    class Failure(
      val msg: String? = null,
      exception: Exception? = null,
    ) : FollowersState {
      init {
        CrashlyticsTracker.reportException(exception)
      }
    }
  }

  private val _state = MutableLiveData<FollowersState>(FollowersState.Idle)
  val state: LiveData<FollowersState> = _state

  private val _followersList = MutableLiveData<List<SocialProfile>>()
  val followersList: LiveData<List<SocialProfile>> = _followersList

  /**
   * Read at every page request; changing it does not clear or reload the list by itself.
   */
  val query = MutableLiveData("")

  fun getFollowers(refreshData: Boolean) {
    viewModelScope.launch {

      try {
        _state.value = FollowersState.Loading
        // On refresh the held list is ignored, so the offset is zero. Otherwise the offset is the
        // count already held: with 30 items loaded, the request is offset 30, limit 15.
        val existingData: List<SocialProfile> =
          if (refreshData) listOf() else followersList.value.orEmpty()

        val networkResponse = OneXpApplication.api.getFollowers(
          query = query.value.orEmpty(),
          limit = FOLLOWERS_PER_PAGE,
          offset = existingData.size,
        )

        if (!networkResponse.isSuccessful) {
          _state.value =
            FollowersState.Failure("There was an error while getting followers (code:${networkResponse.code()})")
          return@launch
        }
        val newData = networkResponse.body()?.results.orEmpty()
        // The list is replaced with a new instance rather than mutated. A null body adds nothing
        // but still yields AdditionalFollowersLoaded(0) when not refreshing.
        val dataToSet = existingData.plus(newData)
        _followersList.value = dataToSet
        if (refreshData) {
          _state.value = FollowersState.FollowersRefreshed
        } else {
          val addedItemsSize = newData.size
          _state.value = FollowersState.AdditionalFollowersLoaded(addedItemsSize)
        }
      } catch (e: Exception) {
        _state.value =
          FollowersState.Failure(msg = e.message, exception = e)
        Timber.e(e)
      }
    }
  }

  /**
   * Decides from the flag on the passed profile, not from the entry currently in the list.
   */
  fun toggleUserProfileFollowing(user: SocialProfile) {
    if (user.following) unfollowUserProfile(user) else followUserProfile(user)
  }

  private fun followUserProfile(user: SocialProfile) {
    viewModelScope.launch {
      try {
        val networkResponse = OneXpApplication.api.followUser(user.id)
        // A non-successful response leaves both the list and the state untouched; unlike
        // getFollowers, no Failure is posted.
        if (!networkResponse.isSuccessful) {
          return@launch
        }
        _followersList.value =
          followersList.value.orEmpty().toMutableList().run {
            // indexOf matches by equals. If no entry matches, removeAt(-1) throws, and the catch
            // only logs it, so neither the list nor the state changes.
            val index = indexOf(user)
            removeAt(index).also {
              add(index, user.copy(following = true))
            }
            this
          }
        _state.value = FollowersState.UserFollowed(user)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  private fun unfollowUserProfile(user: SocialProfile) {
    viewModelScope.launch {
      try {
        val networkResponse = OneXpApplication.api.unfollowUser(user.id)
        if (!networkResponse.isSuccessful) {
          return@launch
        }
        _followersList.value =
          followersList.value.orEmpty().toMutableList().run {
            val index = indexOf(user)
            removeAt(index).also {
              add(index, user.copy(following = false))
            }
            this
          }
        _state.value = FollowersState.UserUnfollowed(user)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun setIdleState() {
    _state.value = FollowersState.Idle
  }

  companion object {
    /**
     * Sent as the limit on each request, so the offset advances by at most this much per page.
     */
    const val FOLLOWERS_PER_PAGE = 15
  }
}
