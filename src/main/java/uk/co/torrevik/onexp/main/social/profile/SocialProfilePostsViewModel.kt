/*
 * Loads a user's social posts page by page from the app-wide API, keeps the accumulated SocialPost
 * list in memory and publishes each outcome as a SocialProfileFeedState through LiveData. A load
 * either restarts from offset zero or appends the next page, using the cached list size as the
 * offset. Like toggling swaps the cached post for an updated copy, while deletion only reports
 * success or Failure. Lists are converted to Feed items before publishing, and userId must be set
 * before loading.
 */
package uk.co.torrevik.onexp.main.social.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Feed
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SocialProfilePostsViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {

    private var posts: List<SocialPost> = emptyList()
    private val _state = MutableLiveData<SocialProfileFeedState>(SocialProfileFeedState.Idle)
    val state: LiveData<SocialProfileFeedState> = _state
    /**
     * Sent unchanged as the user id in every page request, so it needs to be assigned before
     * getPostsList runs.
     */
    var userId = -1

    fun getPostsList(refreshData: Boolean) {
        // viewModelScope runs on the main dispatcher, so _state.value can be set directly while
        // the API call suspends.
        viewModelScope.launch {
            _state.value = SocialProfileFeedState.Loading
            try {
                // a refresh starts from the first page, otherwise the next page is appended
                val currentPosts = if (refreshData) listOf() else posts
                // Example: with 30 cached posts and refreshData false, this asks for limit 15 at
                // offset 30; with refreshData true the offset is 0.
                val resp = OneXpApplication.api.getSocialPostsOfUser(
                        id = userId,
                        limit = POST_PER_PAGE,
                        offset = currentPosts.size
                )
                if (!resp.isSuccessful) {
                    _state.value = SocialProfileFeedState.Failure(resp.message())
                    return@launch
                }
                // A missing body or results list counts as an empty page, so a successful empty
                // reply yields newItemsSize 0.
                val results = resp.body()?.results ?: listOf()
                // Appending 15 results to 30 posts gives 45, and the next request then uses offset
                // 45.
                posts = currentPosts + results

                if (refreshData)
                    _state.value = SocialProfileFeedState.PostsRefreshed(posts.toFeedList())
                else
                    _state.value = SocialProfileFeedState.AdditionalPostsLoaded(posts.toFeedList(), results.size)
            } catch (ex: Exception) {
                // toString turns a null exception message into a non-null string.
                _state.value = SocialProfileFeedState.Failure(ex.message.toString(), ex)
                Timber.e(ex)
            }
        }
    }

    fun toggleSocialPostLikeStatus(post: SocialPost) {
        viewModelScope.launch {
            try {
                // The current liked flag chooses the call: a liked post is unliked, otherwise it
                // is liked.
                val resp = if (post.liked) OneXpApplication.api.unlikeSocialPost(post.id)
                else OneXpApplication.api.likeSocialPost(post.id)

                if (resp.isSuccessful) {
                    val updatedPosts = posts.toMutableList()
                    // indexOf matches by equality, finding the cached entry equal to the passed
                    // post.
                    val actualIndex = updatedPosts.indexOf(post)
                    updatedPosts.removeAt(actualIndex)
                    // Example: a post with 5 reactions and liked true becomes 4 reactions and
                    // liked false; the copy is inserted at the same index to keep list order.
                    post.copy(
                            reactions = post.reactions + if (post.liked) -1 else 1,
                            liked = !post.liked
                    ).let {
                        updatedPosts.add(actualIndex, it)
                        posts = updatedPosts
                        _state.value = SocialProfileFeedState.SocialPostLikeStatusChanged(posts.toFeedList(), post.toFeed())
                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    fun deleteSocialPost(post: SocialPost) {
        viewModelScope.launch {
            try {
                val resp = OneXpApplication.api.deleteSocialPost(post.id)
                if (resp.isSuccessful) {
                    // The cached posts list is left as it was, and this state carries no list.
                    _state.value = SocialProfileFeedState.SocialPostDeleted
                } else {
                    _state.value = SocialProfileFeedState.Failure(getString(R.string.couldnt_delete_social_post))
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.value = SocialProfileFeedState.Failure(ex.message, ex)
            }
        }
    }

    private fun List<SocialPost>.toFeedList() = map { it.toFeed() }
    /**
     * Title and content are empty; socialFeedItem is "Repost" only when originalPost is set, and
     * itemType is always "Post".
     */
    private fun SocialPost.toFeed() = Feed(
            id = id,
            title = "", content = "", socialFeedItem = if (originalPost == null) "Post" else "Repost", createdAt = created_at, post = this, itemType = "Post")

    /// reset to Idle state
    fun setIdleState() {
        _state.value = SocialProfileFeedState.Idle
    }

    sealed interface SocialProfileFeedState {
        object Idle : SocialProfileFeedState
        object Loading : SocialProfileFeedState
        class PostsRefreshed(val newList: List<Feed>) : SocialProfileFeedState
        class AdditionalPostsLoaded(val newList: List<Feed>, val newItemsSize: Int) : SocialProfileFeedState
        class SocialPostLikeStatusChanged(val newList: List<Feed>, val changedPost: Feed) : SocialProfileFeedState
        object SocialPostShared : SocialProfileFeedState
        object SocialPostDeleted : SocialProfileFeedState

        /**
         * Constructing a Failure passes its exception, possibly null, to CrashlyticsTracker, so
         * creating the state is enough to report it.
         */
        class Failure(val msg: String?, ex: Exception? = null) : SocialProfileFeedState {
            init {
                CrashlyticsTracker.reportException(ex)
            }
        }
    }

    companion object {
        /**
         * Used as the request limit for each page.
         */
        const val POST_PER_PAGE = 15
    }
}
