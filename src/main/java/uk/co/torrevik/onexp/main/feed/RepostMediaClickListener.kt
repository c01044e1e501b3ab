/*
 * Bound to one FeedAdapter and one repost, so a tap on any Media sends the repost with a null
 * comment to adapter.onPostClicked.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.models.Media

class RepostMediaClickListener(val adapter: FeedAdapter, val repost: SocialPost): (Media) ->Unit{
    override fun invoke(it: Media) {
        adapter.onPostClicked.invoke(repost, null)
    }
}
