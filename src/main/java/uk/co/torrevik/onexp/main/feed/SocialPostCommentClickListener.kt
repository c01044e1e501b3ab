/*
 * Bound to one FeedAdapter and one post, so each clicked comment is passed together with that post
 * to adapter.onPostClicked.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment

class SocialPostCommentClickListener(
    val adapter: FeedAdapter,
    val post: SocialPost
) : (SocialPostComment) -> Unit {
    override fun invoke(comment: SocialPostComment) {
        adapter.onPostClicked.invoke(post, comment)
    }
}
