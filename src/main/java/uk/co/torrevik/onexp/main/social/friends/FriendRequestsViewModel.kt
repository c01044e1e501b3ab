/*
 * Loads friend requests page by page through OneXpApplication.api, keeps the accumulated list in
 * requestsList and reports progress and results through state. A refresh starts again from an
 * empty list at offset 0. A plain load uses the current list size as the offset and appends the
 * next page. Accepting or rejecting a request calls the API and, on success, removes that profile
 * from the list and posts a matching state. setIdleState puts state back to Idle.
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
class FriendRequestsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    sealed interface FollowingState {
        /**
         * Building a Failure passes its exception, which may be null, to
         * CrashlyticsTracker.reportException, so every instance created triggers that call.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : FollowingState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }


        @Suppress("UNUSED")
        class AdditionalRequestsLoaded(val newItemsSize: Int) : FollowingState

        class FriendRequestAccepted(val user: SocialProfile) : FollowingState

        class FriendRequestRejected(val user: SocialProfile) : FollowingState

        @Suppress("UNUSED")
        object RequestsRefreshed : FollowingState

        object Loading : FollowingState

        object Idle : FollowingState
    }

    /**
     * Starts as Idle, and setIdleState returns it there after any other state.
     */
    private val _state = MutableLiveData<FollowingState>(FollowingState.Idle)
    val state: LiveData<FollowingState> = _state

    private val _requestsList = MutableLiveData<List<SocialProfile>>()
    val requestsList: LiveData<List<SocialProfile>> = _requestsList

    /**
     * Search text sent with every page request; a null value is sent as an empty string.
     */
    val query = MutableLiveData("")

    /**
     * With refreshData true, the loaded items are dropped and fetching starts at offset 0; with
     * false, the next page follows the items already held, so with 30 loaded it asks for 15
     * starting at offset 30.
     */
    fun getFriendRequests(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // Loading is posted before the request, so observers see it until a result,
                // refresh or failure state replaces it.
                _state.value = FollowingState.Loading

                val currentList = if (refreshData) {
                    emptyList()
                } else {
                    _requestsList.value ?: emptyList()
                }

                // The third argument is the offset, taken from the size of the list being kept.
                val response = OneXpApplication.api.getFriendRequests(query.value ?: "", REQUESTS_PER_PAGE, currentList.size)

                if (!response.isSuccessful) {
                    _state.value = FollowingState.Failure("There was an error while getting friend requests (code:${response.code()})")
                    return@launch
                }

                // A missing body counts as an empty page, which leaves the list unchanged and
                // posts AdditionalRequestsLoaded(0) on a non-refresh call.
                val additionalRequests = response.body()?.results ?: emptyList()

                val requests = currentList + additionalRequests

                _requestsList.value = requests

                if (refreshData) {
                    _state.value = FollowingState.RequestsRefreshed
                } else {
                    // This carries only the count just fetched, not the total list size after
                    // appending.
                    _state.value = FollowingState.AdditionalRequestsLoaded(additionalRequests.size)
                }
            } catch (exception: Exception) {
                _state.value = FollowingState.Failure(exception.message, exception)
                Timber.e(exception)
            }
        }
    }

    fun acceptFriendRequest(user: SocialProfile) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.acceptFriendRequest(user.id)

                // On an unsuccessful response nothing changes and no state is posted, unlike
                // getFriendRequests, which posts Failure.
                if (!response.isSuccessful) {
                    return@launch
                }

                // Copies the current list, or an empty one if nothing was loaded, so a new list is
                // posted rather than the one observers already hold being mutated.
                val updatedList = _requestsList.value.orEmpty().toMutableList()
                updatedList.removeAt(updatedList.indexOf(user))

                _requestsList.value = updatedList
                _state.value = FollowingState.FriendRequestAccepted(user)
            } catch (exception: Exception) {
                // Exceptions are only logged, so state keeps whatever value it had.
                Timber.e(exception)
            }
        }
    }

    fun rejectFriendRequest(user: SocialProfile) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.declineFriendRequest(user.id)

                if (!response.isSuccessful) {
                    return@launch
                }

                val updatedList = _requestsList.value.orEmpty().toMutableList()
                updatedList.removeAt(updatedList.indexOf(user))

                _requestsList.value = updatedList
                _state.value = FollowingState.FriendRequestRejected(user)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    fun setIdleState() {
        _state.value = FollowingState.Idle
    }

    companion object {
        /**
         * Page size passed as the limit on each getFriendRequests call.
         */
        const val REQUESTS_PER_PAGE = 15
    }
}
