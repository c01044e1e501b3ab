/*
 * Loads archived conversations for the currently selected coach into LiveData and exposes a copy
 * narrowed by the search text. getConversations sets state to Loading and fetches on
 * viewModelScope. It then merges the results into the full list and recomputes the filtered list
 * before reporting Success or Error. Assigning selectedCoach clears both lists, so the next fetch
 * starts from nothing for the new coach.
 */
package uk.co.torrevik.onexp.main.chat.archivechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.chat.ChatInboxState
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ArchiveChatViewModel @Inject constructor(
) : ViewModel() {

    companion object {
        const val PER_PAGE = 10
    }

    private val _state = MutableLiveData<ChatInboxState>()
    val state: LiveData<ChatInboxState> = _state

    /**
     * Setting this empties both lists at once but does not fetch anything; getConversations must
     * be called afterwards to load the new coach's conversations.
     */
    var selectedCoach: CoachingPractice? = null
        set(value) {
            field = value
            _fullConversationsList.value = emptyList()
            _filteredList.value = emptyList()
        }

    private val _fullConversationsList = MutableLiveData<List<Conversation>>()

    private val _filteredList = MutableLiveData<List<Conversation>>()
    val filteredList: LiveData<List<Conversation>> = _filteredList

    val query = MutableLiveData("")

    fun getConversations(refreshData: Boolean) {
        _state.value = ChatInboxState.Loading
        viewModelScope.launch {
            try {
                // With refreshData false the fetched results are appended to the current list,
                // then duplicates are dropped by id keeping the first copy. For example, held ids
                // 1,2 plus fetched 2,3 give 1,2,3, with the already held item 2 kept over the new
                // one.
                val total = if (refreshData) ArrayList() else ArrayList(
                    _fullConversationsList.value ?: emptyList()
                )
                val response = OneXpApplication.api.getArchiveConversations(selectedCoach?.id)
                if (response.isSuccessful) {
                    val data = response.body()?.results ?: emptyList()
                    total.addAll(data)
                    val conversations = total.distinctBy { it.id }
                    _fullConversationsList.value = conversations
                    _filteredList.value = generateFilteredList(conversations)
                    _state.value = ChatInboxState.Success
                } else {
                    _state.value =
                        ChatInboxState.Error("There was an error while getting your conversations")
                }
            } catch (e: Exception) {
                // An exception yields an Error carrying its message, or an empty string when the
                // exception has none.
                _state.value = ChatInboxState.Error(e.message ?: "", e)
                Timber.e(e)
            }
        }
    }

    private fun generateFilteredList(conversationsList: List<Conversation>): List<Conversation> {
        // Without a stored user type every conversation is hidden, whatever the query.
        val userType = OneXpApplication.sharedPrefs.userType ?: return emptyList()

        val query = query.value ?: ""
        // Case-insensitive substring match on userTextName using the query value at the time of
        // the call. An empty query keeps every item, and the query "ann" keeps "Joanne".
        return conversationsList.filter {
            with(it.userTextName) {
                contains(query, true)
            }
        }
    }
}
