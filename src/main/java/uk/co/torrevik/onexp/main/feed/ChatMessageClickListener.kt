/*
 * Object usable as a callback taking a nullable Conversation; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.models.Conversation

object ChatMessageClickListener : (Conversation?)->Unit { override fun invoke(conversation: Conversation?) {}}
