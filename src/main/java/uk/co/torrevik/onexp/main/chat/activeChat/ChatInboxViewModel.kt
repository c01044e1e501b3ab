/*
 * Loads the chat inbox page by page and filters it by the search query for display.
 * getConversations sets state to Loading and requests the next page, using the size of the list
 * held so far as the offset. It merges the result into that list, drops duplicate ids, and
 * publishes the full and filtered lists before setting Success. Changing selectedCoach clears both
 * lists, so the next load starts from offset zero.
 */
package uk.co.torrevik.onexp.main.chat.activeChat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.chat.ChatInboxState
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChatInboxViewModel @Inject constructor() : ViewModel() {
    var selectedCoach: CoachingPractice? = null
        set(value) {
            field = value
            _fullConversationsList.value = listOf()
            _filteredList.value = listOf()
        }

    private val _state = MutableLiveData<ChatInboxState>(ChatInboxState.Default)
    val state: LiveData<ChatInboxState> = _state
    private val _fullConversationsList = MutableLiveData<List<Conversation>>()
    private val _filteredList = MutableLiveData<List<Conversation>>()
    val filteredList: LiveData<List<Conversation>> = _filteredList
    val query = MutableLiveData("")

    fun getConversations(refreshData: Boolean) {
        _state.value = ChatInboxState.Loading

        viewModelScope.launch {
            try {
                // With refreshData the held list is dropped, so the offset is 0. Otherwise, with
                // 10 conversations already held, the request asks for 10 more starting at offset
                // 10.
                val oldList = (if (refreshData) listOf() else _fullConversationsList.value).orEmpty()
                val api = OneXpApplication.api
                val response = api.getConversations(PER_PAGE, oldList.size, selectedCoach?.id)

                if (response.isSuccessful) {
                    val list = response.body()?.results.orEmpty()
                        .run { oldList + this }
                        .distinctBy { it.id }
                    _fullConversationsList.value = list
                    _filteredList.value = generateFilteredList(list)
                    _state.value = ChatInboxState.Success
                } else {
                    _state.value = ChatInboxState.Error("There was an error while getting your conversations")
                }
            } catch (e: Exception) {
                _state.value = ChatInboxState.Error(e.message ?: "", e)
                Timber.e(e)
            }
        }
    }

    private fun generateFilteredList(list: List<Conversation>): List<Conversation> {
        // With no stored user type, the filtered list is empty. Otherwise matching is a
        // case-insensitive substring test on userTextName, so an empty query keeps every item.
        val currentUserType = OneXpApplication.sharedPrefs.userType ?: return listOf()
        val query = query.value.orEmpty()
        return list.filter {
            val userOrCoachName = if (currentUserType.isCoach) it.user?.firstName else it.coach?.name
            it.userTextName.contains(query, true)
        }
    }

    companion object {
        const val PER_PAGE = 10
    }
}
