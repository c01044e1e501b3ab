/*
 * Loads paged lists of friends, groups and clients that the user can start a chat with, and looks
 * up the conversation for a chosen contact. Each loader launches a coroutine on viewModelScope and
 * calls the shared API with the page size and the count of items it already holds. It appends the
 * results to its own private list and posts a refreshed or additional-loaded state to the one
 * state LiveData. The observer tells the three sources apart by the state type. The query LiveData
 * feeds both the friends request and the local client filter.
 */
package uk.co.torrevik.onexp.main.chat.createChat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.toSocialProfile
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateChatViewModel @Inject constructor() : ViewModel() {

    /**
     * The Additional variants carry the whole accumulated list plus the number of items in the
     * page just fetched, which is 0 when the page came back empty.
     */
    sealed interface CreateChatState {

        object Idle : CreateChatState


        class AdditionalFriendsLoaded(val newList: List<SocialProfile>, val newItemsSize: Int) :
            CreateChatState

        class AdditionalGroupsLoaded(val newList: List<SocialProfile>, val newItemsSize: Int) :
            CreateChatState

        class AdditionalClientsLoaded(val newList: List<SocialProfile>, val newItemsSize: Int) :
            CreateChatState

        class FriendsRefreshed(val newList: List<SocialProfile>) : CreateChatState
        class GroupsRefreshed(val newList: List<SocialProfile>) : CreateChatState
        class ClientsRefreshed(val newList: List<SocialProfile>) : CreateChatState

        class Failure(val msg: String) : CreateChatState
    }

    /**
     * getConversationId only separates Group from the other two kinds.
     */
    sealed interface SelectedUserType {
        object Friend : SelectedUserType

        object Group : SelectedUserType

        object Client : SelectedUserType
    }

    private val _state = MutableLiveData<CreateChatState>(CreateChatState.Idle)
    val state: LiveData<CreateChatState> = _state
    val query: MutableLiveData<String> = MutableLiveData("")

    // Represents only the loaded friends into the list.
    // When Refreshing, reset this value and load first page of data and so on.
    private var friendsList: List<SocialProfile> = listOf()


    // All clients loaded so far, before filtering.
    private var fullClientsList: List<SocialProfile> = listOf()

    // Filtered from the full clients list, matches the search.
    // Once pressing 'Clear', same value of `fullClientsList` is returned.
    private var filteredClientsList: List<SocialProfile> = listOf()


    // Represents only the loaded groups into the list.
    // When Refreshing, reset this value and load first page of data and so on.
    private var groupsList: List<SocialProfile> = listOf()

    init {
        getAllPossibleChatsList(true)
    }

    /**
     * The three loads start as independent coroutines, so the order in which they finish is not
     * fixed.
     */
    fun getAllPossibleChatsList(refreshData: Boolean) {
        getFriendsList(refreshData)
        getClientsList(refreshData)
        getGroupsList(refreshData)
    }

    fun getFriendsList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // On refresh the count passed to the API restarts at 0. Otherwise it is the
                // current size: with 30 friends held, the next request starts after those 30.
                val list = if (refreshData) listOf() else friendsList
                val usersResponse =
                    OneXpApplication.api.getFriends(
                        query.value ?: "",
                        USERS_PER_PAGE,
                        list.size
                    )
                // A null body counts as an empty page, so the list is unchanged but a state is
                // still posted.
                val results = usersResponse.body()?.results ?: listOf()
                friendsList = list + results
                _state.value = if (refreshData)
                    CreateChatState.FriendsRefreshed(friendsList)
                else
                    CreateChatState.AdditionalFriendsLoaded(
                        friendsList,
                        results.size
                    )
            } catch (e: Exception) {
                // Errors are only logged, and the list and state keep their previous values.
                Timber.e(e)
            }
        }
    }

    fun getGroupsList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                val list = if (refreshData) listOf() else groupsList
                val groupsResponse =
                    if (OneXpApplication.sharedPrefs.userType == UserType.COACH)
                        OneXpApplication.api.getCoachGroups(USERS_PER_PAGE, list.size)
                    else
                        OneXpApplication.api.getClientGroups(USERS_PER_PAGE, list.size)

                val groupsListResponse = groupsResponse.body()?.results ?: listOf()

                // Groups are mapped to SocialProfile, so all three lists share one item type.
                groupsList = list + groupsListResponse.map { it.toSocialProfile() }

                _state.value = if (refreshData)
                    CreateChatState.GroupsRefreshed(groupsList)
                else
                    CreateChatState.AdditionalGroupsLoaded(groupsList, groupsListResponse.size)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun getClientsList(refreshData: Boolean) {
        // For a CLIENT user no clients request is made and no clients state is ever posted.
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            return
        }
        viewModelScope.launch {
            try {
                val list = if (refreshData) listOf() else fullClientsList
                val clientsResponse = OneXpApplication.api.getCoachClients(USERS_PER_PAGE, list.size)

                val clients = clientsResponse.body()?.results ?: listOf()
                fullClientsList = list + clients.map { it.toSocialProfile() }
                // The filter runs over the whole accumulated list each time, so the current query
                // also applies to earlier pages.
                filteredClientsList = generateFilteredList(fullClientsList)

                _state.value = if (refreshData)
                    // The emitted list is the filtered one. Paging still uses the full list size,
                    // so hidden clients still count toward the next request's start.
                    CreateChatState.ClientsRefreshed(filteredClientsList)
                else
                    CreateChatState.AdditionalClientsLoaded(filteredClientsList, clients.size)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Case-insensitive substring match. An empty query keeps every profile, and a profile with a
     * null fullName is always kept.
     */
    private fun generateFilteredList(list: List<SocialProfile>): List<SocialProfile> =
        list.filter { it.fullName?.contains(query.value ?: "", true) ?: true }

    companion object {
        /**
         * Page size shared by all three loaders.
         */
        const val USERS_PER_PAGE = 30
    }

    /**
     * Groups use the group conversation endpoint, while friends and clients share the social one.
     * Returns the response body, or null if the call throws.
     */
    suspend fun getConversationId(userId: Int, userType: SelectedUserType): Conversation? = try {
        val result = if (userType is SelectedUserType.Group)
            OneXpApplication.api.getGroupConversationId(userId)
        else
            OneXpApplication.api.getSocialConversationId(userId)
        result.body()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    /**
     * Puts the stream back to Idle, so an observer that subscribes again receives Idle instead of
     * the last list state.
     */
    fun setIdleState() {
        _state.value = CreateChatState.Idle
    }
}
