/*
 * Bound to one FeedAdapter and one post; it ignores the View argument and passes the post and the
 * comment to adapter.onPostClicked.
 */
package uk.co.torrevik.onexp.main.feed

import android.view.View

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment

class SocialPostCommentsViewListener(
    val adapter: FeedAdapter,
    val post: SocialPost
) : (View, SocialPostComment) -> Unit {
    override fun invoke(view: View, it: SocialPostComment) {
        adapter.onPostClicked.invoke(post, it)
    }
}
