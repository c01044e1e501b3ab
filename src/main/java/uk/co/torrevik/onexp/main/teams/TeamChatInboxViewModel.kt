/*
 * Holds a paged list of team conversations and reports each load through the state LiveData.
 * getConversations fetches one page from the API. It either starts over or appends to the pages
 * already held, removes duplicates by id, and then publishes the list filtered by query. The init
 * block runs the first refresh. Observers can put the state back to Idle with setIdleState once
 * they have handled a result. getConversationId is a separate suspend lookup for one conversation,
 * and it returns null when a call throws.
 */
package uk.co.torrevik.onexp.main.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TeamChatInboxViewModel @Inject constructor() : ViewModel() {

    /**
     * States emitted through state. Both states that carry a list carry the filtered list, not the
     * full one.
     */
    sealed interface TeamChatInboxState {
        object Idle : TeamChatInboxState
        object Loading : TeamChatInboxState
        class Failure(val msg: String?, exception: java.lang.Exception? = null) : TeamChatInboxState
        class ConversationsRefreshed(val newList: List<Conversation>) : TeamChatInboxState
        /**
         * newItemsSize is the raw page size counted before duplicates are removed and before
         * filtering, so it can be larger than the number of new visible rows.
         */
        class AdditionalConversationsLoaded(val newList: List<Conversation>, val newItemsSize: Int) : TeamChatInboxState
    }

    private val _state = MutableLiveData<TeamChatInboxState>(TeamChatInboxState.Idle)
    val state: LiveData<TeamChatInboxState> = _state

    /**
     * Nothing in this class observes query; it is only read when a filtered list is built after a
     * load.
     */
    val query = MutableLiveData("")
    /**
     * Every page loaded since the last refresh, unfiltered and with distinct ids.
     */
    private var fullConversationsList: List<Conversation> = listOf()

    private fun getFilteredList(): List<Conversation> =
        generateFilteredList(fullConversationsList)

    init {
        getConversations(true)
    }

    fun getConversations(refreshData: Boolean) {
        _state.value = TeamChatInboxState.Loading

        viewModelScope.launch {
            try {
                // For example, with 20 items held and refreshData false, the request is limit 10
                // with offset 20. On a refresh the offset is 0 and the held items are dropped.
                val currentList = if (refreshData) listOf() else fullConversationsList
                val response = OneXpApplication.api.getTeamConversations(CONVERSATIONS_PER_PAGE, currentList.size)
                if (!response.isSuccessful) {
                    _state.value = TeamChatInboxState.Failure(response.message())
                    return@launch
                }
                // A null body counts as an empty page.
                val newList = response.body()?.results ?: listOf()

                // distinctBy keeps the first occurrence, so an item already held wins over a copy
                // with the same id on the new page.
                fullConversationsList = (currentList + newList).distinctBy { it.id }

                _state.value = if (refreshData)
                    TeamChatInboxState.ConversationsRefreshed(getFilteredList())
                else
                    TeamChatInboxState.AdditionalConversationsLoaded(getFilteredList(), newList.size)
            } catch (ex: Exception) {
                _state.value = TeamChatInboxState.Failure(ex.message, ex)
                Timber.e(ex)
            }
        }
    }

    private fun generateFilteredList(list: List<Conversation>): List<Conversation> {
        // With no stored user type, every conversation is filtered out.
        val userType = OneXpApplication.sharedPrefs.userType ?: return listOf()
        val query = query.value ?: ""
        return list.filter {
            if (userType.isCoach) {
                it.user?.firstName
            }
            else {
                it.coach?.name
            }
            // Case-insensitive substring match, so the empty default query keeps every
            // conversation.
            it.userTextName.contains(query, true)
        }
    }

    suspend fun getConversationId(userId: Int): Conversation? {
        // A thrown call is logged and becomes null. The response status is not checked, so
        // whatever body() yields is returned.
        val response = try {
            OneXpApplication.api.getSocialConversationId(userId)
        } catch (ex: Exception) {
            Timber.e(ex)
            return null
        }

        return try {
            response.body()
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

    /**
     * Observers that receive the current value again then see Idle instead of the last result.
     */
    fun setIdleState() {
        _state.value = TeamChatInboxState.Idle
    }

    companion object {
        const val CONVERSATIONS_PER_PAGE = 10
    }
}
