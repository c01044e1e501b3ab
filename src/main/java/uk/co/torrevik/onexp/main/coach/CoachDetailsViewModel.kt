/*
 * Backs a coach detail screen by loading a coach's profile, store items, reviews, sessions and
 * packages from OneXpApplication.api into LiveData. Each loader launches in viewModelScope and
 * reports its outcome on the shared state, while connection requests report on connectState and
 * joinState. The store-item, package and connection calls read the id from coach.value, so
 * getCoachById must have succeeded first; otherwise the !! throws inside the try and becomes an
 * Error. Reviews and sessions page by appending, using the current list size as the offset, so
 * clearData must run before a different coach is loaded.
 */
package uk.co.torrevik.onexp.main.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ClientRequestBody
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.Recommendation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CoachDetailsViewModel @Inject constructor() : ViewModel() {
    /**
     * Page sizes sent as the limit when paging reviews and sessions.
     */
    companion object {
        const val RECOMMENDATION_PER_PAGE = 30
        const val SESSIONS_PER_PAGE = 30
    }

    /**
     * Filled only by getCoachById and read by the other loaders for the coach id.
     */
    val coach = MutableLiveData<CoachingPractice?>()
    val storeItemList = MutableLiveData<List<StoreItem>?>()
    private val _recommendationList = MutableLiveData<List<Recommendation>?>()
    val recommendationList: LiveData<List<Recommendation>?> = _recommendationList
    private val _sessionList = MutableLiveData<List<SessionType>?>()
    val sessionList: LiveData<List<SessionType>?> = _sessionList
    private val _oneOffPackageList = MutableLiveData<List<Package>?>()
    val oneOffPackageList: LiveData<List<Package>?> = _oneOffPackageList
    private val _monthlyPackageList = MutableLiveData<List<Package>?>()
    val monthlyPackageList: LiveData<List<Package>?> = _monthlyPackageList
    /**
     * Holds the body returned by getClientConversationId; clearData does not reset it.
     */
    val conversationId = MutableLiveData<Conversation?>(null)
    /**
     * Shared by every loader, so after overlapping requests it shows the result of whichever
     * finished last.
     */
    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state
    /**
     * connectState tracks a request that waits for the coach to accept, while joinState tracks one
     * the coach accepts automatically.
     */
    private val _connectState = MutableLiveData<NetworkResponse>()
    val connectState: LiveData<NetworkResponse> = _connectState
    private val _joinState = MutableLiveData<NetworkResponse>()
    val joinState: LiveData<NetworkResponse> = _joinState

    /**
     * Resetting the paged lists to null makes the next review or session load start again at
     * offset 0; conversationId, connectState and joinState keep their values.
     */
    fun clearData() {
        coach.value = null
        storeItemList.value = null
        _recommendationList.value = null
        _sessionList.value = null
        _oneOffPackageList.value = null
        _monthlyPackageList.value = null
        _state.value = null
    }

    fun getCoachById(coachId: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getCoachById(coachId)
                if (response.isSuccessful) {
                    coach.value = response.body()
                    _state.value = NetworkResponse.Success
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting coach data (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun getShopItemsForCoach() {
        viewModelScope.launch {
            try {
                // Throws inside the try if no coach is loaded, which turns into an Error state.
                val response = OneXpApplication.api.getCoachStoreItemsById(coach.value?.id!!)
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // A null or empty result leaves any earlier storeItemList value in place
                    // rather than clearing it.
                    response.body()?.results.let { shopItems ->
                        if (shopItems != null && shopItems.isNotEmpty()) {
                            storeItemList.value = shopItems
                        }
                    }
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting shop item (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun getCoachReviews(coachId: Int) {
        viewModelScope.launch {
            try {
                // For example, after two pages of 30 the offset is 60, and the next page is
                // appended to make up to 90 items.
                val offset = _recommendationList.value?.size ?: 0
                val response =
                    OneXpApplication.api.getRecommendations(coachId, RECOMMENDATION_PER_PAGE, offset)
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // Copies the current list before appending so observers get a new list
                    // instance; a null body throws here and is reported as an Error.
                    _recommendationList.value = _recommendationList.value.orEmpty().toMutableList().also { list ->
                        list.addAll(response.body()!!.results)
                    }
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting reviews (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun getCoachSessions(coachId: Int) {
        viewModelScope.launch {
            try {
                val offset = _sessionList.value?.size ?: 0
                val response =
                    OneXpApplication.api.getCoachSessionsById(coachId, SESSIONS_PER_PAGE, offset)
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    // Same append-by-copy paging as the reviews, keyed on the current session
                    // count.
                    _sessionList.value = _sessionList.value.orEmpty().toMutableList().also { list ->
                        list.addAll(response.body()!!.results)
                    }
                    Timber.d("Session list ${response.body()?.results}")
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting coach sessions (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun getConversationId(coachId: Int) {
        viewModelScope.launch {
            try {
                // The status is not checked, so a non-2xx response leaves conversationId null
                // while state still becomes Success.
                val response = OneXpApplication.api.getClientConversationId(coachId)
                conversationId.value = response.body()
                _state.value = NetworkResponse.Success

            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun getOneOffPackageListOfCoach() {
        viewModelScope.launch {
            try {
                // Both paging arguments are sent as 0.
                val response =
                    OneXpApplication.api.getOneOffPackagesById(
                        coach.value?.id!!,
                        0,
                        0
                    )
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    _oneOffPackageList.value =
                        _oneOffPackageList.value.orEmpty().toMutableList().also { list ->
                            list.clear()
                            list.addAll(response.body()!!.results)
                        }
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting one-off package (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun getMonthlyPackageListOfCoach() {
        viewModelScope.launch {
            try {
                // Uses the same 0, 0 paging arguments and the same replace-not-append update as
                // the one-off packages.
                val response =
                    OneXpApplication.api.getMonthlyPackagesById(coach.value?.id!!, 0, 0)
                if (response.isSuccessful) {
                    _state.value = NetworkResponse.Success
                    _monthlyPackageList.value =
                        _monthlyPackageList.value.orEmpty().toMutableList().also { list ->
                            list.clear()
                            list.addAll(response.body()!!.results)
                        }

                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting monthly package (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    /**
     * Check if current user can connect with this coach (can't if the coach is already one of
     * the user's coaches).
     */
    suspend fun currentUserCanConnectWithCoach(offset: Int = 0): Boolean {
        // A coach account is never offered a connection to another coach.
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            return false
        }

        try {
            // Fetches the user's coaches two at a time and recurses, so the number of calls grows
            // with the number of connected coaches. For example, offset 0 returns ids 5 and 7; for
            // coach 9 the next call uses offset 2, and an empty page returns true.
            val fetchedCoaches = OneXpApplication.api.getMyCoaches(
                2,
                offset
            ).let { coachesResponse ->
                if (!coachesResponse.isSuccessful) return false
                coachesResponse.body()?.results ?: emptyList()
            }

            // Coaches without an id are dropped, so the next offset grows only by the ids that
            // remain.
            val ids = fetchedCoaches.mapNotNull { it.id }
            // An unsuccessful response or any exception yields false, so the connect option is
            // hidden when the check cannot finish.
            return if (ids.isEmpty()) {
                // we reached the end of list and didn't find the id of the coach we want to
                // connect to
                true
            } else if (coach.value?.id.let { id -> id in ids }) {
                // the coach is in the list of connected coaches
                false
            } else {
                // try calling same function with new offset
                currentUserCanConnectWithCoach(offset + ids.size)
            }
        } catch (e: Exception) {
            return false
        }
    }

    fun sendConnectionRequest() {
        viewModelScope.launch {
            try {
                // Set to Loading before the request so the screen can show progress.
                _connectState.value = NetworkResponse.Loading
                val response = OneXpApplication.api.sendClientRequest(
                    ClientRequestBody(coach.value?.id!!)
                )
                if (response.isSuccessful) {
                    // When the coach accepts clients automatically, the result goes to joinState,
                    // and connectState is left at Loading until setConnectDefaultState runs.
                    if (coach.value!!.automaticallyAcceptNewClients) {
                        // Refresh coach data
                        getCoachById(coach.value?.id!!)
                        _joinState.value = NetworkResponse.Success
                    } else {
                        _connectState.value = NetworkResponse.Success
                    }
                } else {
                    _connectState.value =
                        NetworkResponse.Error("There was an error while sending connect request (code:${response.code()})")
                }

            } catch (e: Exception) {
                Timber.e(e)
                _connectState.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    /**
     * Checks if there is a pending request from client to connect with this coach.
     */
    suspend fun isClientToCoachRequestPending(): Boolean {
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            return false
        }

        try {
            // With no coach loaded the function returns false without a network call.
            val response =
                OneXpApplication.api.getClientToCoachRequestState(coach.value?.id ?: return false)
            // A missing body or a null pending flag counts as not pending.
            return response.body()?.pending ?: false
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
    }

    /**
     * Resets the state after the screen has handled a result, so LiveData does not hand the same
     * result back when the screen observes it again.
     */
    fun setConnectDefaultState() {
        _connectState.value = NetworkResponse.Default
    }

    /**
     * Same reset for joinState once the automatic-join result has been handled.
     */
    fun setJoinDefaultState() {
        _joinState.value = NetworkResponse.Default
    }
}
