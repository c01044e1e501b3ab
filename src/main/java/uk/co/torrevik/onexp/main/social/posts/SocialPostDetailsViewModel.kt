/*
 * Holds one social post and runs the server actions a details screen needs: reloading the post,
 * liking, reporting, deleting, sharing, and paging, adding, reporting and deleting its comments.
 * Most actions read the id from post, so post must be set before they run; with no post or no id
 * they return without a request or a state change. Each request runs in a viewModelScope coroutine
 * against OneXpApplication.api, and its outcome is published as one SocialPostDetailsState on
 * state until setIdleState puts it back to Idle. Comment pages build up in the private comments
 * list across getPostComments calls.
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
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.SocialPostCommentCreationRequest
import uk.co.torrevik.onexp.api.apimodels.SocialReportRequest
import uk.co.torrevik.onexp.api.apimodels.SocialPostSharingRequest
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SocialPostDetailsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Results of actions, published one at a time on state. Failure's message may be null because
     * it can come from an exception's message, ActionSuccessful holds a string resource id rather
     * than text, and AdditionalCommentsLoaded holds the whole list so far plus the size of the
     * page just added.
     */
    interface SocialPostDetailsState {
        object Idle : SocialPostDetailsState
        object Loading : SocialPostDetailsState
        class Failure(val msg: String?) : SocialPostDetailsState
        class ActionSuccessful(val successMsg: Int) : SocialPostDetailsState
        class CommentsRefreshed(val newList: List<SocialPostComment>) : SocialPostDetailsState
        class AdditionalCommentsLoaded(val newList: List<SocialPostComment>, val newItemsSize: Int) : SocialPostDetailsState
        object CommentAdded : SocialPostDetailsState
        object CommentDeleted : SocialPostDetailsState
        object PostLiked : SocialPostDetailsState
        object PostDisliked : SocialPostDetailsState
        object PostDeleted : SocialPostDetailsState
    }

    companion object {
        /**
         * Page size for comment requests; the offset sent is the number of comments already held,
         * so after two full pages the next request asks for 20 from offset 40.
         */
        const val COMMENTS_PER_PAGE = 20
    }

    private val _state = MutableLiveData<SocialPostDetailsState>(SocialPostDetailsState.Idle)
    val state: LiveData<SocialPostDetailsState> = _state

    /**
     * Every comment loaded since the last refresh, in page order; only getPostComments reads or
     * replaces it.
     */
    private var comments: List<SocialPostComment> = emptyList()

    /**
     * Public and writable, so the screen sets the post here; getSocialPostDetails then replaces it
     * with the server's copy.
     */
    val post = MutableLiveData<SocialPost?>(null)

    /**
     * Replaces post only when a body comes back; an unsuccessful response or an exception leaves
     * post and state untouched, and an exception is only logged.
     */
    fun getSocialPostDetails() {
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                try {
                    val call = OneXpApplication.api.getSocialPost(postId)
                    call.body()?.let { updatedPost -> post.value = updatedPost }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Uses the post as it stood when called: if it was liked it sends unlike and emits
     * PostDisliked, otherwise like and PostLiked. The liked flag on post is not changed here, and
     * an unsuccessful response emits nothing.
     */
    fun toggleSocialPostLikeStatus() {
        val localPost = post.value ?: return
        viewModelScope.launch {
            try {
                val call = if (localPost.liked) {
                    OneXpApplication.api.unlikeSocialPost(localPost.id)
                } else OneXpApplication.api.likeSocialPost(localPost.id)
                if (call.isSuccessful) _state.value =
                    if (localPost.liked) SocialPostDetailsState.PostDisliked else SocialPostDetailsState.PostLiked
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Success gives ActionSuccessful with a resource id, an unsuccessful response gives Failure
     * with a localized message, and an exception gives Failure with the exception's message.
     */
    fun reportPost(reason: String) {
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                try {
                    val call = OneXpApplication.api.reportSocialPost(postId, SocialReportRequest(reason))
                    if (call.isSuccessful) _state.value = SocialPostDetailsState.ActionSuccessful(R.string.post_reported_successfully)
                    else _state.value = SocialPostDetailsState.Failure(getString(R.string.couldnt_report_social_post))
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.value = SocialPostDetailsState.Failure(e.message)
                }
            }
        }
    }

    fun deletePost() {
        viewModelScope.launch {
            try {
                // The id is read inside the coroutine, and return@launch ends only that coroutine
                // when there is no post or id.
                val postId = post.value?.id ?: return@launch
                val call = OneXpApplication.api.deleteSocialPost(postId)
                if (call.isSuccessful) _state.value = SocialPostDetailsState.PostDeleted
                else _state.value = SocialPostDetailsState.Failure(getString(R.string.couldnt_delete_social_post))
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = SocialPostDetailsState.Failure(e.message)
            }
        }
    }

    /**
     * The caption may be null and is sent as given. An unsuccessful response reports the server's
     * error body text, which can be null; an exception is only logged.
     */
    fun sharePostToFeed(caption: String?) {
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                try {
                    val call = OneXpApplication.api.shareSocialPostToFeed(postId, SocialPostSharingRequest(caption))
                    if (call.isSuccessful) _state.value = SocialPostDetailsState.ActionSuccessful(R.string.post_shared_successfully)
                    else _state.value = SocialPostDetailsState.Failure(call.errorBody()?.string())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * False when there is no post or the post has no creator; otherwise compares the creator id
     * with the stored user id.
     */
    fun currentUserOwnsThePost(): Boolean {
        val localPost = post.value
        return localPost?.creator != null && OneXpApplication.sharedPrefs.userId == localPost.creator.id
    }

    fun getPostComments(refreshData: Boolean) {
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                // Loading is emitted for both refresh and paging, so every path out of this method
                // should replace it; an exception reports Failure in place of Loading.
                _state.value = SocialPostDetailsState.Loading
                try {
                    // A refresh starts over from the first page; otherwise the next page is appended
                    val currentList = if (refreshData) emptyList() else comments
                    // Example: a refresh sends offset 0; paging with 20 comments held sends offset
                    // 20.
                    val call = OneXpApplication.api.getSocialPostComments(postId, COMMENTS_PER_PAGE, currentList.size)
                    if (!call.isSuccessful) {
                        // Reports the HTTP status message and leaves comments as they were, so a
                        // later page request repeats the same offset.
                        _state.value = SocialPostDetailsState.Failure(call.message())
                        return@launch
                    }
                    // A missing body counts as an empty page. Example: with 20 held and 5
                    // returned, comments becomes 25 and newItemsSize is 5.
                    val newList = call.body()?.results ?: emptyList()
                    comments = currentList.plus(newList)
                    _state.value =
                        if (refreshData) SocialPostDetailsState.CommentsRefreshed(
                            comments
                        ) else SocialPostDetailsState.AdditionalCommentsLoaded(comments, newList.size)
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.value = SocialPostDetailsState.Failure(e.message)
                }
            }
        }
    }

    fun createNewComment(text: String) {
        // Empty or whitespace-only text returns at once with no request and no state change.
        if (text.isBlank()) return
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                try {
                    val call = OneXpApplication.api.createComment(postId, SocialPostCommentCreationRequest(text))
                    // CommentAdded carries no data and comments is not updated here; an
                    // unsuccessful response emits nothing.
                    if (call.isSuccessful) _state.value = SocialPostDetailsState.CommentAdded
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Same outcome rules as reportPost, sent for one comment of the current post.
     */
    fun reportComment(commentId: Int, reason: String) {
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                try {
                    val call = OneXpApplication.api.reportSocialPostComment(postId, commentId, SocialReportRequest(reason))
                    if (call.isSuccessful) _state.value = SocialPostDetailsState.ActionSuccessful(R.string.comment_reported_successfully)
                    else _state.value = SocialPostDetailsState.Failure(getString(R.string.couldnt_report_social_comment))
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.value = SocialPostDetailsState.Failure(e.message)
                }
            }
        }
    }

    /**
     * Only CommentDeleted is emitted on success; comments is not changed here.
     */
    fun deleteComment(commentId: Int) {
        post.value?.id?.let { postId ->
            viewModelScope.launch {
                try {
                    val call = OneXpApplication.api.deleteSocialPostComment(postId, commentId)
                    if (call.isSuccessful) _state.value = SocialPostDetailsState.CommentDeleted
                    else _state.value = SocialPostDetailsState.Failure(getString(R.string.couldnt_delete_comment))
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.value = SocialPostDetailsState.Failure(e.message)
                }
            }
        }
    }

    /**
     * Sets state back to Idle so the last result is not left standing as the current state.
     */
    fun setIdleState() {
        _state.value = SocialPostDetailsState.Idle
    }
}
