/*
 * Bound to one FeedAdapter and one repost; it ignores the View argument and passes the repost and
 * the comment to adapter.onPostClicked.
 */
package uk.co.torrevik.onexp.main.feed

import android.view.View

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment

class RepostPostCommentsViewListener(val adapter: FeedAdapter, val repost: SocialPost) :
    (View, SocialPostComment) -> Unit {
    override fun invoke(view: View, it: SocialPostComment) {
        adapter.onPostClicked.invoke(repost, it)
    }
}
