/*
 * Accepts a SocialPost and discards it; one shared instance serves every caller.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost

internal object FeedAdapterOnPostLiked : Function1<SocialPost, Unit> {
    override fun invoke(p1: SocialPost) {
        // Default no-op handler
    }
}
