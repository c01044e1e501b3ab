/*
 * Singleton (ChatMessage, Boolean) -> Unit function; neither the message nor the flag is read.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.models.ChatMessage

internal object FeedAdapterOnReplyClick : Function2<ChatMessage, Boolean, Unit> {
    override fun invoke(p1: ChatMessage, p2: Boolean) {
        // Default no-op handler
    }
}
