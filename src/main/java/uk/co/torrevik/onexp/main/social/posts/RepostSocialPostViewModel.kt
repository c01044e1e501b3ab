/*
 * Holds the post being reposted, plus the caption and visibility the user edits, and sends them as
 * a share request. It reports progress and outcome through state. A caller sets post first, calls
 * repostSocialPost, and observes state move from Loading to a success, error or failure value. It
 * then calls resetState to return to Idle.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostSharingRequest
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RepostSocialPostViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * These are the outcomes of a repost attempt. RepostCreationError carries a server or fallback
     * message for a rejected request, and Failure carries an exception thrown along the way.
     */
    sealed interface RepostSocialPostState {
        object Idle : RepostSocialPostState
        object Loading : RepostSocialPostState
        class Failure(val e: Exception) : RepostSocialPostState
        class RepostCreationError(val errorMsg: String) : RepostSocialPostState
        object RepostCreatedSuccessfully : RepostSocialPostState
    }

    private val _state = MutableLiveData<RepostSocialPostState>(
        RepostSocialPostState.Idle
    )
    val state: LiveData<RepostSocialPostState> = _state
    val post = MutableLiveData<SocialPost?>(null)
    val isPublic = MutableLiveData(true)
    val caption = MutableLiveData("")

    fun repostSocialPost() {
        // With no post or no id the call returns without changing state, so observers keep the
        // current value.
        val postId = post.value?.id ?: return
        // if original post is not public, we can't repost it
        if (post.value?.isPublic == false) return

        viewModelScope.launch {
            try {
                _state.value = RepostSocialPostState.Loading
                val api = OneXpApplication.api

                // A null caption is sent as an empty string, and a null isPublic is sent as false.
                val response = api.shareSocialPostToFeed(
                    id = postId,
                    body = SocialPostSharingRequest(
                        caption = caption.value ?: "",
                        isPublic = isPublic.value == true
                    )
                )

                if (response.isSuccessful) {
                    _state.value = RepostSocialPostState.RepostCreatedSuccessfully
                } else {
                    // The raw error body text is preferred; the resource string is used only when
                    // the response has no error body.
                    _state.value = RepostSocialPostState.RepostCreationError(
                        response.errorBody()?.string()
                            ?: getString(R.string.post_creation_failed)
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = RepostSocialPostState.Failure(e)
            }
        }
    }

    /**
     * Any exception from the call reaches the caller; a response without a body, such as a failed
     * one, yields null.
     */
    suspend fun getCurrentUser(): User? {
        val api = OneXpApplication.api
        val response = api.getUser()
        return response.body()
    }

    fun resetState() {
        _state.value = RepostSocialPostState.Idle
    }
}
