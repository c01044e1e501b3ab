/*
 * Holds the new-post form (text, public flag and attached media) and turns it either into a local
 * draft saved through the Room DAO or into a creation request sent to the API. The screen observes
 * state, which moves from Idle to CreatingPost and then to a success or error value. resetState
 * puts it back to Idle.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostCreationRequest
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toLocalDateTime
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewSocialPostViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {

    /**
     * Set after the first non-null media argument is added, so later calls to addMediaArgument on
     * the same ViewModel add nothing.
     */
    private var mediaArgumentAdded: Boolean = false

    /**
     * The outcomes of saving and creating. The error variants carry a message ready to show, while
     * Failure carries the thrown exception.
     */
    sealed interface NewSocialPostState {
        object Idle: NewSocialPostState
        object CreatingPost: NewSocialPostState
        object DraftSaved: NewSocialPostState
        object PostCreated: NewSocialPostState
        class PostCreationError(val errorMsg: String): NewSocialPostState
        class DraftSavingError(val errorMsg: String): NewSocialPostState
        class Failure(val e: Exception): NewSocialPostState
    }

    private val _state =
        MutableLiveData<NewSocialPostState>(NewSocialPostState.Idle)
    val state: LiveData<NewSocialPostState> = _state

    val content = MutableLiveData("")
    val isPublic = MutableLiveData(true)
    val mediaList = MutableLiveData<List<Media>>(listOf())

    /**
     * The form is copied into a draft before the coroutine starts, so edits made after the call do
     * not change what is saved. Only the title, visibility and creation time are stored, not
     * attached media. Any exception is logged and turned into DraftSavingError with a fixed
     * message.
     */
    fun saveDraft() {
        val draft = generateSocialPostDraftObject()
        viewModelScope.launch {
            try {
                val dao = OneXpApplication.room.socialPostsDraftsDao()
                dao.insertSocialPostDraft(draft)
                _state.value = NewSocialPostState.DraftSaved
            } catch (e: Exception) {
                Timber.d(e)
                _state.value = NewSocialPostState.DraftSavingError(getString(R.string.draft_saving_failed))
            }
        }
    }

    /**
     * Returns without launching when validation fails; validation has already set an error state.
     */
    fun createNewPost() {
        val request = generateSocialPostCreationRequest() ?: return

        viewModelScope.launch {
            try {
                // CreatingPost is set before the network call, so observers can show progress
                // while it runs.
                _state.value = NewSocialPostState.CreatingPost
                val response = OneXpApplication.api.createSocialPost(request)
                // A response outside the 2xx range uses the server's error body text, or a fixed
                // message when there is no body.
                if(response.isSuccessful)
                    _state.value = NewSocialPostState.PostCreated
                else
                    _state.value = NewSocialPostState.PostCreationError(
                        response.errorBody()?.string() ?: getString(R.string.post_creation_failed)
                    )
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = NewSocialPostState.Failure(e)
            }
        }
    }

    /**
     * For blank text, such as "   ", this sets PostCreationError and returns null. For other text
     * it returns a request with media IDs taken from mediaList in order. isPublic counts as true
     * only when its value is exactly true.
     */
    private fun generateSocialPostCreationRequest(): SocialPostCreationRequest? {
        content.value?.let { postContent ->
            val mediaIds = mediaList.value?.map { it.id } ?: emptyList()

            return if(!postContent.isNullOrBlank())
                SocialPostCreationRequest(
                    postContent,
                    isPublic.value == true,
                    mediaIds
                )
            else {
                _state.value = NewSocialPostState.PostCreationError(getString(R.string.please_provide_title))
                null
            }
        }

        // Reached only when content holds null, which is handled the same way as blank text.
        _state.value = NewSocialPostState.PostCreationError(getString(R.string.please_provide_title))

        return null
    }

    /**
     * Null content is stored as an empty title, and created_at is the current time converted to a
     * local date-time string.
     */
    private fun generateSocialPostDraftObject() = SocialPostDraft(
        title = content.value ?: "",
        is_public = isPublic.value == true,
        created_at = Date().toLocalDateTime().toString()
    )

    fun addMedia(media: Media) {
        // A new list is built from the current one and assigned, which notifies observers. The
        // same media can be added twice.
        mediaList.value = (mediaList.value ?: emptyList()).toMutableList().apply {
            add(media)
        }
    }

    fun removeMedia(media: Media) {
        // remove drops only the first element equal to media. If none matches, the unchanged list
        // is still reassigned.
        mediaList.value = (mediaList.value ?: emptyList()).toMutableList().apply {
            remove(media)
        }
    }

    fun addMediaArgument(media: Media?) {
        if(!mediaArgumentAdded && media != null) {
            addMedia(media)
            mediaArgumentAdded = true
        }
    }

    /**
     * Returns null when the response has no body, as with an unsuccessful response; an exception
     * thrown by the call reaches the caller.
     */
    suspend fun getCurrentUser(): User? {
        val response = OneXpApplication.api.getUser()
        return response.body()
    }

    fun resetState() {
        _state.value = NewSocialPostState.Idle
    }
}
