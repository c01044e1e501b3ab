/*
 * Bound to one FeedAdapter and one repost, so each selected comment is passed together with that
 * repost to adapter.onPostClicked.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment

class RepostPostCommentSelectListener(val adapter: FeedAdapter, val repost: SocialPost) :
    (SocialPostComment) -> Unit {
    override fun invoke(it: SocialPostComment) {
        adapter.onPostClicked.invoke(repost, it)
    }
}
