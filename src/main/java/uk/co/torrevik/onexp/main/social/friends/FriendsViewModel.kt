/*
 * Keeps a paged friends list and follow toggles for the friends screen, and publishes results
 * through two LiveData values: the list itself and a state value that signals events. getFriends
 * requests a page whose offset is the current list size, then either replaces or extends the list.
 * Follow and unfollow call the API and then swap the matching entry for a copy with the flag
 * flipped. States stay set until the UI calls setIdleState. All work runs in viewModelScope, so
 * requests still running are cancelled when the ViewModel is cleared.
 */
package uk.co.torrevik.onexp.main.social.friends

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
class FriendsViewModel @Inject constructor(
  app: Application
) : AndroidViewModel(app) {

  private val _state = MutableLiveData<FriendsState>(FriendsState.Idle)
  val state: LiveData<FriendsState> = _state

  private val _friendsList = MutableLiveData<List<SocialProfile>>()
  val friendsList: LiveData<List<SocialProfile>> = _friendsList

  val query = MutableLiveData("")

  /**
   * With refreshData true the offset is 0 and the list is replaced. Otherwise the offset is the
   * current size: with 30 loaded, the request uses offset 30 and limit 15, and the new items are
   * appended.
   */
  fun getFriends(refreshData: Boolean) {
    viewModelScope.launch {
      try {
        _state.value = FriendsState.Loading

        val friends =
            if (refreshData) emptyList<SocialProfile>()
            else _friendsList.value ?: emptyList()

        // calculate next page based on friends size
        val api = OneXpApplication.api
        val nextPage =
            api.getFriends(
                query = query.value ?: "",
                offset = friends.size,
                limit = FRIENDS_PER_PAGE
            )

        // An unsuccessful response leaves the list unchanged and reports only the HTTP code.
        if (nextPage.isSuccessful) {
          // get result for intended page
          val newItems = nextPage.body()?.results ?: emptyList()

          // The list is set before the state, so an observer reacting to the state already sees
          // the new list.
          _friendsList.value = friends + newItems
          // newItemsSize is the count actually received. For example, a final page of 7 gives 7,
          // fewer than FRIENDS_PER_PAGE.
          if (refreshData) _state.value = FriendsState.FriendsRefreshed
          else _state.value = FriendsState.AdditionalFriendsLoaded(
              newItemsSize = newItems.size
          )
        } else {
          _state.value =
              FriendsState.Failure("There was an error while getting friends (code:${nextPage.code()})")
        }
      } catch (ex: Exception) {
        // ex.message may be null; constructing Failure also passes the exception to
        // CrashlyticsTracker.
        _state.value = FriendsState.Failure(ex.message, ex)
        Timber.e(ex)
      }
    }
  }

  /**
   * The choice follows the flag on the profile passed in, not on the entry stored in the list.
   */
  fun toggleUserProfileFollowing(user: SocialProfile) {
    if (user.following) unfollowUserProfile(user) else followUserProfile(user)
  }

  private fun followUserProfile(user: SocialProfile) {
    viewModelScope.launch {
      try {
        val api = OneXpApplication.api
        val response = api.followUser(user.id)

        // A failed response returns silently, with no state change and no list change.
        if (!response.isSuccessful) return@launch

        val friends = _friendsList.value?.toMutableList() ?: mutableListOf()
        // Matching uses equals, so the passed profile must equal a stored entry. If none matches,
        // the index is -1, removeAt throws, and the catch below only logs it.
        val index = friends.indexOf(user)
        friends.removeAt(index)
        // The copy goes back in at the same index, so the item keeps its place in the list.
        friends.add(index, user.copy(following = true))
        _friendsList.value = friends

        // The state carries the profile as passed, with its flag as it was before the toggle.
        _state.value = FriendsState.UserFollowed(user = user)
      } catch (ex: Exception) {
        Timber.e(ex)
      }
    }
  }

  private fun unfollowUserProfile(user: SocialProfile) {
    viewModelScope.launch {
      try {
        val api = OneXpApplication.api
        val response = api.unfollowUser(user.id)

        if (!response.isSuccessful) return@launch

        val friends = _friendsList.value?.toMutableList() ?: mutableListOf()
        val index = friends.indexOf(user)
        friends.removeAt(index)
        friends.add(index, user.copy(following = false))
        _friendsList.value = friends

        _state.value = FriendsState.UserUnfollowed(user = user)
      } catch (ex: Exception) {
        Timber.e(ex)
      }
    }
  }

  /**
   * LiveData gives its last value to new observers, so resetting to Idle keeps a handled event
   * from being delivered again.
   */
  fun setIdleState() {
    _state.value = FriendsState.Idle
  }

  companion object {
    /**
     * Used as the request limit; offsets grow by the number of items actually received, not by
     * this constant.
     */
    const val FRIENDS_PER_PAGE = 15
  }

  sealed interface FriendsState {
    object Idle : FriendsState
    object Loading : FriendsState
    object FriendsRefreshed : FriendsState
    class AdditionalFriendsLoaded(val newItemsSize: Int) : FriendsState
    class UserFollowed(val user: SocialProfile) : FriendsState
    class UserUnfollowed(val user: SocialProfile) : FriendsState
    class Failure(
      val msg: String? = null,
      exception: Exception? = null
    ) : FriendsState {
      /**
       * Every Failure reports at construction, including those created without an exception, such
       * as the HTTP-code failure.
       */
      init {
        CrashlyticsTracker.reportException(exception)
      }
    }
  }
}
