/*
 * Binds one post to the fragment's report call, so the reason callback reports that specific post.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.SocialPost

internal class ReportPostAction(private val feedFragment: FeedFragment, private val post: SocialPost) :
    Function1<String, Unit> {
    override fun invoke(reason: String) {
        feedFragment.reportPost(reason, post)
    }
}
