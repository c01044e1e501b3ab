/*
 * Singleton two-argument function taking a SocialPost and a comment that may be null; neither
 * argument is read.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment

internal object FeedAdapterOnPostClicked : Function2<SocialPost, SocialPostComment?, Unit> {
    override fun invoke(p1: SocialPost, p2: SocialPostComment?) {
        // Default no-op handler
    }
}
