/*
 * Bound to one FeedAdapter and one post, so a tap on any Media sends the post with a null comment
 * to adapter.onPostClicked.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.models.Media

class SocialPostMediaClickListener(
    val adapter: FeedAdapter,
    val post: SocialPost
) : (Media) -> Unit {
    override fun invoke(it: Media) {
        adapter.onPostClicked.invoke(post, null)
    }
}
